/*
 * Abstract base for a user plugin. WTUser creates one through PluginFactory as type 1 and forwards
 * login, account switching, role data and exit to it.
 */
package com.wt.sdk;

import com.wt.sdk.interfaces.ExitIAPListener;

/**
 * 用户插件
 */
public abstract class WTUserAdapter {
    public abstract void login();

    public abstract void switchLogin();

    public abstract void logout();

    public abstract void submitExtraData(UserExtraData data);

    public abstract void exit(ExitIAPListener exitIAPListener);

    public abstract boolean isSupportMethod(String methodName);
}
