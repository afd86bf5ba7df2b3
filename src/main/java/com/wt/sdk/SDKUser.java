/*
 * Bridges the WT user interface to the SDKSDK singleton. Constructing it initializes that SDK with
 * the activity and WTSDK's parameters. Each user call then logs and forwards to the same
 * singleton, so an SDKUser must be built before these calls.
 */
package com.wt.sdk;

import android.app.Activity;
import android.util.Log;

import com.wt.sdk.interfaces.ExitIAPListener;

public class SDKUser extends WTUserAdapter {
    private String TAG = "SDKUser";
    private Activity activity;

    public SDKUser(Activity activity) {
        this.activity = activity;
        Log.e(TAG, "-------------initSDK");
        SDKSDK.getInstance().initSDK(this.activity,WTSDK.getInstance().getSDKParams());
    }

    private void doSplash() {
        Log.e(TAG, "-------------doSplash");
        SDKSDK.getInstance().splash();
    }

    @Override
    public void login() {
        // 登录
        Log.e(TAG, "-------------loginSDK");
        SDKSDK.getInstance().login();
    }

    @Override
    public void switchLogin() {
        // 切换账号
        Log.e(TAG, "-------------switchLogin");
        SDKSDK.getInstance().switchLogin();
    }

    @Override
    public void logout() {
        // 退出账号
        Log.e(TAG, "-------------logout");
        SDKSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        // 上传角色信息
    	Log.e(TAG, "-------------submitExtraData");
        // The adapter's submitExtraData maps to the SDK's submitExtendData, passing the same data
        // object.
        SDKSDK.getInstance().submitExtendData(data);
    }

    @Override
    public void exit(ExitIAPListener exitIAPListener) {
        // 退出
        Log.e(TAG, "-------------exit");
        SDKSDK.getInstance().exit(exitIAPListener);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Reports no method as supported, whatever name is passed.
        return false;
    }
}
