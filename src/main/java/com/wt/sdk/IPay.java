/*
 * Contract for a payment plugin: a capability query and a pay request.
 */
package com.wt.sdk;

/**
 * 支付插件
 */
public interface IPay {
    boolean isSupportMethod(String methodName);

    void pay(PayParam data);
}
