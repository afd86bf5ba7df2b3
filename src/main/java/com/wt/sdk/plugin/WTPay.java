/*
 * Lazily created singleton that holds the payment plugin returned by PluginFactory for argument 2.
 * init must run first: until then the plugin field is null, so isSupport returns false and pay
 * silently does nothing.
 */
package com.wt.sdk.plugin;

import com.wt.sdk.IPay;
import com.wt.sdk.PayParam;
import com.wt.sdk.PluginFactory;

/**
 * 支付业务类
 *
 */
public class WTPay {

    private static WTPay instance;
    private IPay payPlugin;

    private WTPay() {
    }

    /**
     * 获取单例对象
     *
     * @return
     */
    public static WTPay getInstance() {
        if (instance == null) {
            instance = new WTPay();
        }
        return instance;
    }

    /**
     * 初始化支付插件
     */
    public void init() {
        // Calling init again replaces the held plugin. The cast throws ClassCastException if the
        // factory returns something that is not an IPay.
        payPlugin = (IPay) PluginFactory.getInstance().initPlugin(2);
    }

    /**
     * 支付方式是否支持
     *
     * @param method
     * @return
     */
    public boolean isSupport(String method) {
        return payPlugin == null ? false : payPlugin.isSupportMethod(method);
    }

    /**
     * 调用支付接口
     *
     * @param data
     */
    public void pay(PayParam data) {
        if (payPlugin != null) {
            payPlugin.pay(data);
        }
    }
}
