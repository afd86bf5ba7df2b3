// 替身（stand-in）：Cocos2d-x 引擎的 Lua 桥，引擎不在此处，只记录 Lua 会收到的内容。
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Each method here only logs, whereas the engine's bridge actually calls into Lua.
 */
public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d(TAG, "lua function " + luaFunctionId + " <- " + value);
    }

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.d(TAG, "lua global " + luaFunctionName + " <- " + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.d(TAG, "lua function " + luaFunctionId + " released");
    }
}
