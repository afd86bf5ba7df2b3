/*
 * Initialises the channel SDK, registers its login and logout listeners, and turns init and exit
 * outcomes into calls on the init and exit notifiers held by QuickSDK. init sets the screen
 * orientation from the "screenOrientation" config value and the floating position, then starts SDK
 * initialisation. It then adds the login and logout listeners, which pass their results to
 * UserAdapter. exit reports success at once without showing any dialog, and isShowExitDialog
 * reports false. printThrowableInfo is also used by the other adapters to log exceptions.
 */
package com.quicksdk.apiadapter.mangtu;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    static String tag = ActivityAdapter.TAG;

    /**
     * Only this class can change this field, and nothing here sets it to true, so isShowExitDialog
     * always returns false.
     */
    private boolean showExitDialog = false;

    /**
     * Prints the full stack trace into a StringWriter so that it appears as one log entry between
     * begin and end markers.
     */
    public static void printThrowableInfo(Throwable e) {
        Log.e(tag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Log.e(tag, sw.toString());
        Log.e(tag, "====printThrowableInfo end====");
    }

    private static class AdapterHolder {
        static SdkAdapter instance = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }


    @Override
    public void checkUpdate(Activity activity) {

    }


    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");
        try {
            // Only the exact value "portrait" passes true. Any other value, including a missing
            // one, passes false.
            if ("portrait".equals(AppConfig.getInstance().getConfigValue("screenOrientation"))) {
                HuoSdkManager.getInstance().setScreenOrientation(true);
            } else {
                HuoSdkManager.getInstance().setScreenOrientation(false);
            }
            HuoSdkManager.getInstance().setFloatInitXY(200, 700);
            // The init result arrives through this listener: initError goes to initFailed(msg) and
            // initSuccess goes to initSuccessed. The listeners below are added as soon as initSdk
            // returns, without waiting for initSuccess.
            HuoSdkManager.getInstance().initSdk(activity, new OnInitSdkListener() {
                @Override
                public void initError(String code, String msg) {
                    Log.e(tag, "初始化失败code:" + code + "&&msg:" + msg);
                    initFailed(msg);
                }

                @Override
                public void initSuccess(String code, String msg) {
                    initSuccessed();
                    Log.d(tag, "初始化成功code:" + code + "&&msg:" + msg);
                }
            });

            // Error code -2 counts as a cancel, and every other code counts as a failure carrying
            // the SDK's message. On success, mem_id becomes the uid, the username is empty and
            // user_token becomes the token. UserAdapter.loginSuccessed then verifies the login
            // through Connect.
            HuoSdkManager.getInstance().addLoginListener(new OnLoginListener() {
                @Override
                public void loginError(LoginErrorMsg loginErrorMsg) {
                    //用户登录失败回调，-2 为取消
                    if (loginErrorMsg.code == -2)
                        UserAdapter.getInstance().loginCanceled();
                    else
                        UserAdapter.getInstance().loginFailed(loginErrorMsg.msg);
                }

                @Override
                public void loginSuccess(LogincallBack logincallBack) {
                    UserAdapter.getInstance().loginSuccessed(activity, logincallBack.mem_id, "", logincallBack.user_token);
                }
            });


            // On error, types 1 and 3 report a logout failure and type 2 reports a switch-account
            // failure. On success, types 1 and 2 report a logout, while type 3 reopens the login
            // screen without telling any notifier. Any other type is ignored.
            HuoSdkManager.getInstance().addLogoutListener(new OnLogoutListener() {
                @Override
                public void logoutError(int logoutType, String originalData, String msg) {
                    if (logoutType == 1)
                        UserAdapter.getInstance().logoutFailed(msg);

                    if (logoutType == 2)
                        UserAdapter.getInstance().switchAccountFailed(msg);

                    if (logoutType == 3)
                        UserAdapter.getInstance().logoutFailed(msg);

                }

                @Override
                public void logoutSuccess(int logoutType, String originalData, String msg) {
                    if (logoutType == 1)
                        UserAdapter.getInstance().logoutSuccessed();
                    if (logoutType == 2)
                        UserAdapter.getInstance().logoutSuccessed();
                    if (logoutType == 3)
                        HuoSdkManager.getInstance().showLogin(true);

                }
            });

        } catch (Exception e) {
            // If a setup call throws, it is reported under the INIT node as an init failure.
            // Listeners added after the failing call are never registered.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    @Override
    public void exit(Activity activity) {
        Log.d(tag, "exit");
        try {
            // No SDK call is made here. The catch only covers an exception thrown while notifying.
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    @Override
    public String getChannelSdkVersion() {
        return "8.0";
    }

    @Override
    public String getSdkSubVersion() {

        return "1";
    }


    /*
     *初始化成功
     */
    public void initSuccessed() {
        Log.d(tag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    /*
     *初始化失败
     */
    public void initFailed(String msg) {
        Log.e(tag, "init failed:" + msg);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
    }

    /*
     *初始化异常
     */
    public void initFailed(Throwable throwable) {
        Log.e(tag, "init failed");
        // The notifier receives the throwable's message, which can be null.
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
    }

    /*
     *退出成功
     */
    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    /*
     *退出失败
     */
    public void exitFailed(String msg) {
        Log.e(tag, "exit failed :" + msg);
        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
    }

    /*
     *退出异常
     */
    public void exitFailed(Throwable throwable) {
        Log.e(tag, "exit failed");
        printThrowableInfo(throwable);
        // As in initFailed(Throwable), the full trace is logged first and the message can be null.
        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
    }


}
