/*
 * Singleton front for the user plugin. init, called from WTSDK.init, asks PluginFactory for plugin
 * type 1, and each later call forwards to that plugin. The calls do nothing if init has not run or
 * creation returned null.
 */
package com.wt.sdk.plugin;

import com.wt.sdk.PluginFactory;
import com.wt.sdk.UserExtraData;
import com.wt.sdk.WTUserAdapter;

/**
 * 用户业务类
 *
 */
public class WTUser {

    private static WTUser instance;
    private WTUserAdapter userPlugin;

    private WTUser() {
    }

    /**
     * 获取单例对象
     *
     * @return
     */
    public static WTUser getInstance() {
        if (instance == null) {
            instance = new WTUser();
        }
        return instance;
    }

    /**
     * 初始化用户插件
     */
    public void init() {
        // The cast throws ClassCastException if the configured class does not extend
        // WTUserAdapter. A null result passes the cast and turns the methods below into no-ops.
        userPlugin = (WTUserAdapter) PluginFactory.getInstance().initPlugin(1);
    }

    /**
     * 登录
     */
    public void login() {
        if (userPlugin != null) {
            userPlugin.login();
        }
    }

    /**
     * 切换账号
     */
    public void switchLogin() {
        if (userPlugin != null) {
            userPlugin.switchLogin();
        }
    }

    /**
     * 上报角色数据
     *
     * @param data
     */
    public void submitExtraData(UserExtraData data) {
        if (userPlugin != null) {
            userPlugin.submitExtraData(data);
        }
    }

    /**
     * 退出（返回键）
     */
    public void exit() {
        if (userPlugin != null) {
            // Reached from AppActivity's back key. No exit listener is passed, so the plugin
            // receives null.
            userPlugin.exit(null);
        }
    }
}
