package com.wt.sdk;

/**
 * 初始化结果
 */
public class InitResult {
}
