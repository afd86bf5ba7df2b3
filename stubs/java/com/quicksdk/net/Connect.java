// 替身（stand-in）：QuickSDK 服务器的登录校验，没有服务器，校验视为通过并告知回调。
package com.quicksdk.net;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
    private static Connect instance;

    public static Connect getInstance() {
        if (instance == null) {
            instance = new Connect();
        }
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier loginNotifier) {
        Log.d("QuickSDK.Connect", "login uid=" + userInfo.getUID());
        if (loginNotifier != null) {
            loginNotifier.onSuccess(userInfo);
        }
    }
}
