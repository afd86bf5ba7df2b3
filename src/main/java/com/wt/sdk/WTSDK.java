/*
 * Process-wide singleton linking the game to the SDK. The expected order is: onAppCreate loads the
 * config from assets, then the Activity sets the listener and calls init, which stores the
 * Activity and loads the user and payment plugins through PluginFactory, which in turn reads both
 * back from here. Results go to the game's listener, and Activity lifecycle calls go to the
 * current activity callback.
 */
package com.wt.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.wt.sdk.plugin.WTPay;
import com.wt.sdk.plugin.WTUser;

import java.io.IOException;
import java.io.InputStream;

/**
 * WT SDK 入口：读取 SDK 配置，加载插件，把结果交给游戏的监听，把 Activity 生命周期交给插件
 */
public class WTSDK {
    private static final String TAG = "WTSDK";
    private static WTSDK instance;
    /**
     * Null until init. PluginFactory passes it to each plugin constructor.
     */
    private Activity context;
    /**
     * Stays null if the config file could not be read.
     */
    private SDKParams sdkParams;
    /**
     * Null until setSDKListener. While it is null, the relays below drop results silently.
     */
    private IWTSDKListener listener;
    // 插件还没设置时为空实现
    private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    private WTSDK() {
    }

    public static WTSDK getInstance() {
        if (instance == null) {
            instance = new WTSDK();
        }
        return instance;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.d(TAG, "onAppAttachBaseContext");
    }

    /**
     * 读取 assets/wt_config.properties
     */
    public void onAppCreate(Application application) {
        // Try-with-resources closes the asset stream. An IOException is only logged and leaves
        // sdkParams at its previous value, which is null on the first call.
        try (InputStream in = application.getAssets().open("wt_config.properties")) {
            sdkParams = new SDKParams(in);
        } catch (IOException e) {
            Log.e(TAG, "读取 wt_config.properties 失败", e);
        }
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        Log.d(TAG, "onAppConfigurationChanged " + newConfig);
    }

    /**
     * 初始化：加载用户插件与支付插件
     */
    public void init(Activity activity) {
        // Stored before the plugin inits because PluginFactory hands getContext() to each plugin
        // constructor.
        this.context = activity;
        // The user plugin loads before the payment plugin. If the user plugin is missing or fails,
        // it stays null and WTUser calls do nothing.
        WTUser.getInstance().init();
        WTPay.getInstance().init();
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(IWTSDKListener listener) {
        this.listener = listener;
    }

    public void onLoginResult(String data) {
        if (listener != null) {
            listener.onLoginResult(data);
        }
    }

    public void onSwitchAccount(String data) {
        if (listener != null) {
            listener.onSwitchAccount(data);
        }
    }

    /**
     * A later call replaces the earlier callback, so only the latest one receives lifecycle
     * events.
     */
    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    /**
     * Each lifecycle method here forwards unchanged to the current callback, which is the no-op
     * default until setActivityCallback is called.
     */
    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
