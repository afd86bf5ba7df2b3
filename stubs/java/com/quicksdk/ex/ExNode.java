// 替身（stand-in）：QuickSDK 异常上报的节点。
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
