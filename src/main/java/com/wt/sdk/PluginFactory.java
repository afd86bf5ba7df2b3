/*
 * Creates plugins by reflection. The class name comes from the config key WT_Plugin_<type>, and
 * the class needs a public constructor taking an Activity, which receives the Activity stored by
 * WTSDK.init.
 */
package com.wt.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * 插件工厂：按类型（1 用户，2 支付）创建配置 WT_Plugin_类型 写明的插件
 */
public class PluginFactory {
    private static final String TAG = "PluginFactory";
    private static PluginFactory instance;

    private PluginFactory() {
    }

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * 创建插件，配置里没有写明时返回 null
     */
    public Object initPlugin(int type) {
        // Needs WTSDK.onAppCreate to have loaded the config. For example, type 2 reads
        // WT_Plugin_2.
        String name = WTSDK.getInstance().getSDKParams().getString("WT_Plugin_" + type);
        if (name == null) {
            Log.e(TAG, "没有配置插件 " + type);
            return null;
        }
        try {
            // Any reflection failure, such as a missing class, no (Activity) constructor or a
            // throwing constructor, returns null instead of propagating.
            return Class.forName(name).getConstructor(Activity.class).newInstance(WTSDK.getInstance().getContext());
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "插件创建失败 " + name, e);
            return null;
        }
    }
}
