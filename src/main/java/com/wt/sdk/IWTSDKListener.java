/*
 * Callbacks the game implements to receive SDK results. WTSDK relays only login and account-switch
 * results to it, and only after setSDKListener.
 */
package com.wt.sdk;

import com.wt.sdk.verify.WToken;

/**
 * SDK 结果的监听，由游戏实现
 */
public interface IWTSDKListener {
    void onInitResult(InitResult result);

    void onResult(int code, String msg);

    void onLoginResult(String data);

    void onLogout(boolean isSwitchAccount);

    void onAuthResult(WToken authResult);

    void onSwitchAccount(String data);

    void onSwitchAccount();

    void onPayResult(PayResult result);
}
