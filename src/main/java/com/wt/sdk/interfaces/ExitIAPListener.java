package com.wt.sdk.interfaces;

/**
 * 退出监听
 */
public interface ExitIAPListener {
}
