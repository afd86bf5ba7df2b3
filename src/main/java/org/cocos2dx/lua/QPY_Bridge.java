/*
 * Forwards calls from the Lua layer to the SDK. SDKHandler receives a Message whose what selects
 * the operation: 0 init, 1 login, 2 logout, 3 data report, 4 pay. Its arg1 carries the Lua
 * callback id and its obj carries a JSON argument string. Each operation parses the JSON and calls
 * WTUser or WTPay, then registers the callback id with Interaction_Bridge under the same number as
 * the message code. Every method returns "success" unconditionally, because the real results
 * arrive later through the SDK listener.
 */
package org.cocos2dx.lua;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wt.sdk.PayParam;
import com.wt.sdk.UserExtraData;
import com.wt.sdk.plugin.WTPay;
import com.wt.sdk.plugin.WTUser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.bridge.Interaction_Bridge;
import sdk.bridge.JsonUtil;

/**
 * 将lua层的调用转发给SDK
 */
public class QPY_Bridge {
    private QPY_Bridge(){}
    public static final String D_APPID = "appId";
    public static final String D_APPKEY= "appKey";


    public static QPY_Bridge getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, exactly once,
     * on the first getInstance call.
     */
    private static class SingletonHolder {
        public static final QPY_Bridge INSTANCE = new QPY_Bridge();
    }

    /**
     * The no-argument Handler binds to the Looper of whichever thread first loads QPY_Bridge, so
     * handleMessage runs on that thread. If that thread has no Looper, creating this Handler
     * throws.
     */
    public static Handler SDKHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int _luafunid = msg.arg1;
            // A null obj becomes the text "null", which is not a JSON object.
            String _luaparam = String.valueOf(msg.obj);
            switch (msg.what) {
                case 0:
                    getInstance().initSDK(_luaparam, _luafunid);
                    break;
                case 1:
                    getInstance().login(_luaparam, _luafunid);
                    break;
                case 2:
                    getInstance().logout(_luaparam, _luafunid);
                    break;
                case 3:
                    getInstance().extendData(_luaparam, _luafunid);
                    break;
                case 4:
                    getInstance().pay(_luaparam, _luafunid);
                    break;
                // Unknown codes are dropped and no callback id is registered.
                default:
                    break;
            }
        }
    };
    //=======================初始化SDK====================================================================
    public String initSDK(String json, int callFun) {
        String msg = "success";
        String context;
        Map params = JsonUtil.jsonToMap(json);
        context = String.valueOf(params.get(D_APPID));
        Interaction_Bridge.getInstance().setLuaFunc(0, callFun);
        return msg;
    }

    //========================登陆=======================================================================
    public String login(String context, int callFun) {
        String msg = "success";
        Map params = JsonUtil.jsonToMap(context);
        // The login result arrives later through SmsIAPListener.onLoginResult; the callback id is
        // stored right after the login starts.
        WTUser.getInstance().login();
        Interaction_Bridge.getInstance().setLuaFunc(1, callFun);
        return msg;
    }

    //=======================注销====================================================================
    public String logout(String context, int callFun) {
        String msg = "success";
        Map params = JsonUtil.jsonToMap(context);
        // Logout is mapped to WTUser.switchLogin, and its callback id goes in slot 2.
        WTUser.getInstance().switchLogin();
        Interaction_Bridge.getInstance().setLuaFunc(2, callFun);
        return msg;
    }

    //======================数据上报======================================================================
    public String extendData(String _args, int callFun){
        String msg = "success";
        try {
            JSONObject jsonObject = new JSONObject(_args);
            int dataType = 0;
            // Cases 1 to 6 map each value to itself, and the default copies the value too, so
            // dataType always equals the JSON dataType (for example, 7 stays 7). getInt throws
            // JSONException if the key is missing or cannot be read as an int.
            switch (jsonObject.getInt("dataType")){
                case 1: {
                    dataType = 1;
                    break;
                }
                case 2: {
                    dataType = 2;
                    break;
                }
                case 3: {
                    dataType = 3;
                    break;
                }
                case 4: {
                    dataType = 4;
                    break;
                }
                case 5: {
                    dataType = 5;
                    break;
                }
                case 6: {
                    dataType = 6;
                    break;
                }
                default: dataType = jsonObject.getInt("dataType"); break;
            }
            // The two ints are appended as text, so a dataType of 3 logs as "33".
            Log.e("QPY_Bridge","----------------开始数据上报="+jsonObject.getInt("dataType")+dataType);
            final UserExtraData extraData = new UserExtraData();
            extraData.setDataType(dataType);
            // Every key is required. A missing key throws JSONException, which skips both the
            // submission and the callback registration, yet the method still returns "success".
            extraData.setRoleID(jsonObject.getString("playerID"));
            extraData.setUid(jsonObject.getString("accountID"));
            extraData.setRoleName(jsonObject.getString("nickName"));
            // serverID and vip are read as ints here, while pay reads them as strings. Android's
            // org.json getInt also accepts numeric strings such as "12".
            extraData.setServerID(jsonObject.getInt("serverID"));
            extraData.setServerName(jsonObject.getString("serverName"));
            extraData.setRoleLevel(jsonObject.getString("offical_grade"));
            extraData.setVipLevel(jsonObject.getInt("vip"));
            extraData.setLegionName(jsonObject.getString("allianceName"));
            extraData.setGameGold(jsonObject.getString("gold"));
            extraData.setRoleCreateTime(jsonObject.getString("accountCreateTime"));
            extraData.setRoleChangeTime(jsonObject.getString("roleChangeTime"));
            extraData.setSexID(jsonObject.getString("sexID"));
            extraData.setPower(jsonObject.getString("power"));


            Log.e("QPY_Bridge","---------------数据上报==="+_args);
            WTUser.getInstance().submitExtraData(extraData);
            // The callback is registered only after submitExtraData returns normally.
            Interaction_Bridge.getInstance().setLuaFunc(3, callFun);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    //========================支付=======================================================================
    public String pay(String _args, int callFun){
        String msg = "success";
        try {
            JSONObject jsonObject = new JSONObject(_args);
            PayParam data = new PayParam();
            data.setServerId(jsonObject.getString("serverID"));
            data.setServerName(jsonObject.getString("serverName"));
            data.setRoleId(jsonObject.getString("playerID"));
            data.setRoleName(jsonObject.getString("nickName"));
            // money, offical_grade and rewardCount must be numeric; anything else throws and
            // aborts the whole payment before WTPay is called.
            data.setMoney(jsonObject.getInt("money"));
            data.setProductName(jsonObject.getString("productName"));
            data.setProductId(jsonObject.getString("productId"));
            data.setProductIdx(jsonObject.getString("diffProductId"));
            data.setPuId(jsonObject.getString("accountID"));
            data.setRoleLevel(jsonObject.getInt("offical_grade"));
            data.setProductDesc(jsonObject.getString("productDesc"));
            data.setVip(jsonObject.getString("vip"));
            data.setPartyName(jsonObject.getString("allianceName"));
            data.setGameGold(jsonObject.getString("gold"));
            data.setRewardCount(jsonObject.getInt("rewardCount"));
            // 透传参数，各字段以 *+* 分隔
            StringBuffer sb = new StringBuffer();
            // For example, nickName "A", accountID "7", playerID "9", serverID "2" and productId
            // "p1" give the extension "A*+*7*+*9*+*2*+*p1*+*1"; the trailing "1" is a fixed
            // literal.
            sb.append(jsonObject.getString("nickName")).append("*+*");
            sb.append(jsonObject.getString("accountID")).append("*+*");
            sb.append(jsonObject.getString("playerID")).append("*+*");
            sb.append(jsonObject.getString("serverID")).append("*+*");
            sb.append(jsonObject.getString("productId")).append("*+*");
            sb.append("1");
            data.setExtension(sb.toString());
            // If WTPay.init has not run, this call does nothing, but the callback id is still
            // registered in slot 4.
            WTPay.getInstance().pay(data);
            Interaction_Bridge.getInstance().setLuaFunc(4, callFun);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

}
