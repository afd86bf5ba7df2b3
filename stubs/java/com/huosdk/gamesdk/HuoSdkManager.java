// 替身（stand-in）：HuoSDK（mangtu 渠道的登录与支付 SDK）。没有账号服务器与收银台：
// 登录即成功并发一个新的 mem_id 与 user_token；支付只记录订单并回答未支付（code -1）。
package com.huosdk.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;

import java.util.UUID;

public class HuoSdkManager {
    private static final String TAG = "HuoSdkManager";
    private static HuoSdkManager instance;
    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;
    private int members = 10000;

    public static HuoSdkManager getInstance() {
        if (instance == null) {
            instance = new HuoSdkManager();
        }
        return instance;
    }

    public void setScreenOrientation(boolean isPortrait) {
        Log.d(TAG, "setScreenOrientation isPortrait=" + isPortrait);
    }

    public void setFloatInitXY(int x, int y) {
        Log.d(TAG, "setFloatInitXY " + x + "," + y);
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        Log.d(TAG, "initSdk");
        listener.initSuccess("1", "初始化成功");
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void showLogin(boolean isShow) {
        LogincallBack callBack = new LogincallBack();
        callBack.mem_id = String.valueOf(++members);
        callBack.user_token = UUID.randomUUID().toString();
        Log.d(TAG, "showLogin mem_id=" + callBack.mem_id);
        loginListener.loginSuccess(callBack);
    }

    public void logout() {
        Log.d(TAG, "logout");
        logoutListener.logoutSuccess(1, "", "注销成功");
    }

    public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        Log.d(TAG, "setRole " + roleInfo);
        callBack.submitSuccess();
    }

    public void showPay(CustomPayParam customPayParam, OnPaymentListener listener) {
        Log.d(TAG, "showPay " + customPayParam);
        PaymentErrorMsg errorMsg = new PaymentErrorMsg();
        errorMsg.code = -1;
        errorMsg.msg = "未支付";
        listener.paymentError(errorMsg);
    }
}
