/*
 * Receives SDK callbacks and passes login, logout and account-switch events to Lua through
 * Interaction_Bridge. The init, generic result, auth, no-argument switch and pay callbacks have
 * empty bodies. Login and switch read the "data" object from the SDK's JSON and copy its fields
 * into a map marked result "success". They send that map with javaCallBackForNoneFunc, using
 * apiType 1 or 2, the same numbers QPY_Bridge uses for login and logout.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.wt.sdk.IWTSDKListener;
import com.wt.sdk.InitResult;
import com.wt.sdk.PayResult;
import com.wt.sdk.utils.LogUtil;
import com.wt.sdk.verify.WToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.bridge.Interaction_Bridge;

public class SmsIAPListener implements IWTSDKListener {

	@Override
	public void onInitResult(InitResult result) {

	}

	@Override
	public void onResult(int code, String msg) {
	}

	@Override
	public void onLoginResult(String data) {
		Log.e("SmsIAPListener","---------------登陆验证结果");
		try {
			// If "data" or any of the four keys is missing, a JSONException is thrown and nothing
			// is sent to Lua.
			JSONObject  json = new JSONObject(data).getJSONObject("data");
			String token = json.getString("token");
			String userID = json.getString("userID");
			Log.e("SmsIAPListener", "userID:" + userID);
			String platform = json.getString("platform");
			Log.e("SmsIAPListener", "platform:" + platform);
			String WT_ChannelID = json.getString("WT_ChannelID");
			Log.e("SmsIAPListener", "WT_ChannelID:" + WT_ChannelID);
			Map<String,Object> datas = new HashMap<String,Object>();
			datas.put("result","success" );
			datas.put("reason", "登录成功" );
			datas.put("token",token );
			datas.put("userID",userID );
			datas.put("platform",platform );
			datas.put("WT_ChannelID",WT_ChannelID );
			int apiType = 1;
			Interaction_Bridge.getInstance().javaCallBackForNoneFunc(apiType, datas, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLogout(boolean isSwitchAccount) {
		//注销登录，若返回true则为【切换账号】
		LogUtil.e("SDK----注销操作", "----------------回到到lua登出游戏！！！！isswitchAccount==" + isSwitchAccount);
		Map<String,Object> datas = new HashMap<String,Object>();
		datas.put("isSwitchAccount",isSwitchAccount );
		// Logout reaches Lua through the named global function g_logoutFunc, not through a
		// callback id registered with setLuaFunc.
		Interaction_Bridge.getInstance().javaCallLuaGloFun("g_logoutFunc", datas);
	}

	@Override
	public void onAuthResult(WToken authResult) {

	}

	@Override
	public void onSwitchAccount(String data) {
		try {
			JSONObject  json = new JSONObject(data).getJSONObject("data");
			String token = json.getString("token");
			String userID = json.getString("userID");
			String platform = json.getString("platform");
			String WT_ChannelID = json.getString("WT_ChannelID");
			// This reads the same "platform" key as above, so sdk_channelId and platform always
			// carry the same value. The "chanenlLable" key below must match the SDK's JSON
			// spelling exactly.
			String sdk_channelId = json.getString("platform");
			String sdk_chanenlLable = json.getString("chanenlLable");
			String sdk_channelName = json.getString("channelName");
			Map<String,Object> datas = new HashMap<String,Object>();
			datas.put("result","success" );
			datas.put("reason", "切换账号成功" );
			datas.put("token",token );
			datas.put("userID",userID );
			datas.put("platform",platform );
			datas.put("WT_ChannelID",WT_ChannelID );
			datas.put("sdk_channelId",sdk_channelId );
			datas.put("sdk_chanenlLable",sdk_chanenlLable );
			datas.put("sdk_channelName",sdk_channelName );
			int apiType = 2;
			Interaction_Bridge.getInstance().javaCallBackForNoneFunc(apiType, datas, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSwitchAccount() {

	}

	/**
	 * Payment results are not forwarded to Lua from this listener.
	 */
	@Override
	public void onPayResult(PayResult result) {
	}
}
