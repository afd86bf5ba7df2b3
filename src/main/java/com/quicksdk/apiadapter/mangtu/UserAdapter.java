/*
 * Handles login, logout and role reporting for the channel SDK and turns their outcomes into calls
 * on the login, logout and switch-account notifiers. login and logout only open the SDK actions.
 * Their results come back through the listeners that SdkAdapter registers, and those listeners
 * call the handlers here. loginSuccessed stores a UserInfo and hands it to Connect with the login
 * notifier, logoutSuccessed clears it, and getUserInfo returns whatever is stored. setGameRoleInfo
 * tracks earlier submissions so it can tag each role report as a login, a creation or a level-up.
 */
package com.quicksdk.apiadapter.mangtu;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
    String tag = ActivityAdapter.TAG;
    /**
     * Stays null until a login or switch-account success, and is set back to null when a logout
     * succeeds.
     */
    private UserInfo userInfo = null;
    private int roleType;
    /**
     * Starts true and is set false by the first setGameRoleInfo call. Only that method changes it,
     * so it stays false for the rest of the instance's life.
     */
    private boolean firstRoleSubmit = true;

    private static class AdapterHolder {
        static UserAdapter instance = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @Override
    public void login(Activity activity) {
        Log.d(tag, "login");
        try {
            // Opens the SDK login. The result arrives later through SdkAdapter's login listener,
            // not here.
            HuoSdkManager.getInstance().showLogin(true);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(Activity activity) {
        Log.d(tag, "logout");
        try {
            // The outcome arrives through SdkAdapter's logout listener.
            HuoSdkManager.getInstance().logout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.d(tag, "setGameRoleInfo");
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        final RoleInfo roleInfo = new RoleInfo();//角色信息
        // A create call always tags the role 2. The first non-create call tags it 1, and every
        // later non-create call tags it 3. For example, the calls false, true, false give 1, 2, 3.
        if (isCreateRole == true || firstRoleSubmit == true) {
            if (isCreateRole == true) {
                roleType = 2;//角色创建
                firstRoleSubmit = false;
            } else {
                roleType = 1;//角色登录
                firstRoleSubmit = false;
            }
        } else
            roleType = 3; //角色升级

        roleInfo.setEvent(roleType);
        roleInfo.setServer_id(CheckGameRoleInfo.getServerID());
        roleInfo.setServer_name(CheckGameRoleInfo.getServerName());
        roleInfo.setRole_id(CheckGameRoleInfo.getGameRoleID());
        roleInfo.setRole_name(CheckGameRoleInfo.getGameRoleName());
        // parseInt throws on an empty or non-numeric level or VIP string. Nothing here catches it,
        // so it reaches the caller and no role is submitted.
        roleInfo.setRole_level(Integer.parseInt(CheckGameRoleInfo.getGameRoleLevel()));
        roleInfo.setRole_vip(Integer.parseInt(CheckGameRoleInfo.getVipLevel()));
        //角色类型： 1 角色登录;2 创建角色；3 升级；
        HuoSdkManager.getInstance().setRole(roleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                Log.e(tag, "提交角色信息成功" + "&&roletype=" + roleInfo.getEvent());
            }

            @Override
            public void submitFail(String msg) {
                Log.e(tag, "提交角色信息失败" + msg);
            }
        });
    }

    /*
     * 取消登录
     */
    public void loginCanceled() {
        Log.d(tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onCancel();
    }

    /*
     *登录失败
     */
    public void loginFailed(String msg) {
        Log.e(tag, "login failed content：" + msg);
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
    }

    /*
     *登录后成功
     */
    public void loginSuccessed(Activity activity, String uid, String username, String sessionId) {
        Log.d(tag, "login successed");
        // A fresh UserInfo replaces any earlier one, so getUserInfo returns it before Connect has
        // finished.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(sessionId);
        // The login notifier is passed to Connect instead of being called here, so the game hears
        // of the login only through Connect.
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    /*
     *登录异常
     */
    public void loginFailed(Throwable throwable) {
        Log.e(tag, "login failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(throwable.getMessage(), "");
    }

    /*
     *登出成功
     */
    public void logoutSuccessed() {
        Log.d(tag, "logout successed");
        // Cleared before the notifier runs, so a getUserInfo call made from the success callback
        // sees null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    /*
     *登出失败
     */
    public void logoutFailed(String msg) {
        Log.e(tag, "logout failed content：" + msg);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
    }

    /*
     *登出异常
     */
    public void logoutFailed(Throwable throwable) {
        Log.e(tag, "logout failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(throwable.getMessage(), "");
    }

    /*
     * 切换账号后成功
     */
    public void switchAccountSuccessed(Activity activity, String uid, String username, String sessionId) {
        Log.d(tag, "switchAccount successed");
        // Works like loginSuccessed but passes the switch-account notifier to Connect.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(sessionId);
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    /*
     * 切换账号取消
     */
    public void switchAccountCanceled() {
        Log.d(tag, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
    }

    /*
     * 切换账号失败
     */
    public void switchAccountFailed(String msg) {
        // A null message is sent as an empty string.
        Log.e(tag, "switchAccount failed content：" + msg);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg == null ? "" : msg, "");
    }

}
