/*
 * Routes Lua calls into Java and results back to Lua. luaCallSDK posts each call to QPY_Bridge's
 * handler with the call type as what, the Lua function id as arg1 and the JSON as obj. Results
 * return through javaCallBackForNoneFunc, which looks up the function stored per call type by
 * setLuaFunc, or through javaCallLuaGloFun by global name.
 */
package sdk.bridge;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.QPY_Bridge;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * lua 与 java 之间的桥：lua 的调用交给 QPY_Bridge，结果回给 lua
 */
public class Interaction_Bridge {
    private static final String TAG = "Interaction_Bridge";
    private static Interaction_Bridge instance;
    // 每种调用（apiType）对应的 lua 回调函数
    private final Map<Integer, Integer> luaFuncs = new HashMap<Integer, Integer>();

    public static Interaction_Bridge getInstance() {
        if (instance == null) {
            instance = new Interaction_Bridge();
        }
        return instance;
    }

    /**
     * lua 经 LuaJavaBridge 调用的入口：what 为调用类型，json 为参数，luaFunc 为回调函数
     */
    public static void luaCallSDK(int what, String json, int luaFunc) {
        Log.d(TAG, "luaCallSDK what=" + what + " luaFunc=" + luaFunc + " json=" + json);
        // sendToTarget queues the message on the handler's thread, so this returns before the call
        // is handled.
        QPY_Bridge.SDKHandler.obtainMessage(what, luaFunc, 0, json).sendToTarget();
    }

    public void setLuaFunc(int apiType, int luaFunc) {
        // Holds one function per call type. A later registration replaces the stored id.
        luaFuncs.put(apiType, luaFunc);
    }

    /**
     * 把结果以 json 交给该调用的 lua 回调，release 时随后释放它
     */
    public void javaCallBackForNoneFunc(int apiType, Map<String, Object> datas, boolean release) {
        // With release, the entry is removed so the function runs at most once; without it, the
        // entry stays for repeated results. An unknown type is only logged.
        Integer luaFunc = release ? luaFuncs.remove(apiType) : luaFuncs.get(apiType);
        if (luaFunc == null) {
            Log.e(TAG, "没有 lua 回调 apiType=" + apiType);
            return;
        }
        // The map becomes a JSON object: for example, code=1 and msg=ok give
        // {"code":1,"msg":"ok"}, with key order following the HashMap.
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, new JSONObject(datas).toString());
        if (release) {
            // Released only after the call, because the id must still be valid when Lua is
            // invoked.
            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
        }
    }

    public void javaCallLuaGloFun(String funcName, Map<String, Object> datas) {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(funcName, new JSONObject(datas).toString());
    }
}
