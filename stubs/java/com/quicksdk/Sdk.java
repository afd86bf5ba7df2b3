// 替身（stand-in）：QuickSDK 的 Sdk，初始化与退出交给渠道的 SdkAdapter，生命周期只记录。
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.mangtu.SdkAdapter;
import com.quicksdk.utility.AppConfig;

public class Sdk {
    private static final String TAG = "QuickSDK.Sdk";
    private static Sdk instance;

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(TAG, "init productCode=" + productCode);
        AppConfig.getInstance().values.setProperty("productCode", productCode);
        SdkAdapter.getInstance().init(activity);
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        SdkAdapter.getInstance().exit(activity);
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }
}
