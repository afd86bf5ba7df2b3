/*
 * Holds the one log tag, "channel.mangtu", that CheckGameRoleInfo writes under.
 */
package com.quicksdk.apiadapter.mangtu;

public class ActivityAdapter {
    // 适配器的日志标签
    public static String TAG = "channel.mangtu";
}
