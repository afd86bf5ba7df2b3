// 替身（stand-in）：QuickSDK 的 User，交给渠道的 UserAdapter。
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.mangtu.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;

public class User {
    private static final String TAG = "QuickSDK.User";
    private static User instance;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void login(Activity activity) {
        Log.d(TAG, "login");
        UserAdapter.getInstance().login(activity);
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        UserAdapter.getInstance().logout(activity);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.d(TAG, "setGameRoleInfo isCreateRole=" + isCreateRole);
        UserAdapter.getInstance().setGameRoleInfo(activity, gameRoleInfo, isCreateRole);
    }
}
