/*
 * Stores one game role in a static field that all callers share, and returns its fields as
 * strings. Level and VIP values pass through number first, which normalises them. setGameRoleInfo
 * must run before any getter.
 */
package com.quicksdk.apiadapter.mangtu;

import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * 保存并检查游戏角色信息：等级与 VIP 缺失或不是数字时读作 "0"
 */
public class CheckGameRoleInfo {
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo info) {
        gameRoleInfo = info;
    }

    public static String getServerID() {
        return gameRoleInfo.getServerID();
    }

    public static String getServerName() {
        return gameRoleInfo.getServerName();
    }

    public static String getGameRoleID() {
        return gameRoleInfo.getGameRoleID();
    }

    public static String getGameRoleName() {
        return gameRoleInfo.getGameRoleName();
    }

    public static String getGameRoleLevel() {
        return number("level", gameRoleInfo.getGameUserLevel());
    }

    public static String getVipLevel() {
        return number("vip", gameRoleInfo.getVipLevel());
    }

    /**
     * parseInt then valueOf turns "012" into "12". null, "v3" or a value past the int range throws
     * NumberFormatException, which is logged and read as "0".
     */
    private static String number(String name, String value) {
        try {
            return String.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            Log.e(ActivityAdapter.TAG, name + " 不是数字：" + value + "，按 0 处理");
            return "0";
        }
    }
}
