/*
 * Connects the game's WTSDK layer to the QuickSDK library. initSDK(Activity, SDKParams) stores the
 * activity and parameters, forwards lifecycle callbacks, and, once phone-state and storage
 * permissions are held, registers the QuickSDK notifiers and initialises it. A QuickSDK login or
 * account switch yields a UID and token that sdkLoginCheck sends through LoginTask; only a reply
 * with state 1 sets isLogin and hands the JSON to WTSDK. isInit and isLogin gate login, logout,
 * role reporting, payment and exit, while isSwitchAccount picks which WTSDK callback the next
 * verified login reaches. Payment first fetches an order id via PayTask, then opens QuickSDK's
 * payment with it.
 */
package com.wt.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.wt.sdk.interfaces.ExitIAPListener;
import com.wt.sdk.net.LoginTask;
import com.wt.sdk.net.OnTaskStatusListener;
import com.wt.sdk.net.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKSDK {
	/**
	 * Created by getInstance on its first call and returned unchanged afterwards.
	 */
	private static SDKSDK s_instance = null;
    private static final String TAG = "HMSZJ_SDK";
    /**
     * Set by initSDK(Activity, SDKParams); every QuickSDK call, UI post and dialog here uses it,
     * so that method must run before any other.
     */
    private Activity mActivity = null;
    private String WT_AppKey;
    private int WT_AppID = 0;
    private int WT_ChannelID = 0;
    private String payURL = "";
    /**
     * Becomes true only in the QuickSDK init success callback; while false, logout, role
     * reporting, payment, switching and exit do nothing.
     */
    private boolean isInit = false;
    /**
     * True only after server verification returns state 1; cleared by a failed verification or a
     * QuickSDK login failure.
     */
    private boolean isLogin = false;
    /**
     * Set by switchLogin and reset by the next successful verification, which then reports
     * onSwitchAccount instead of onLoginResult.
     */
    private boolean isSwitchAccount = false;
    /**
     * QuickSDK UID from the latest login or switch; it is embedded in the payment extension
     * string.
     */
    private String userId = "";
    public static SDKSDK getInstance() {
        if (s_instance == null) {
        	s_instance = new SDKSDK();
        }
        return s_instance;
    }
    public void initSDK(Activity activity, SDKParams sdkParams) {
        // Stored first because parameter parsing is followed by the lifecycle and permission
        // steps, which both read mActivity.
        mActivity = activity;
        parseSDKParams(sdkParams);
        setActivityCallBack();
        requestPermissionsFunc();
    }
    /**
     * When both permissions are already granted, QuickSDK is initialised at once; otherwise they
     * are only requested with request code 1 and initSDK() is not called from this method.
     */
    public void requestPermissionsFunc() {
        try {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                initSDK();
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    /**
     * Notifiers are registered before Sdk.init so that the init success callback, the only place
     * that sets isInit, is in place when init reports back.
     */
    public void initSDK() {
        Log.e(TAG, "=============SDK初始化");
        // Passing false selects portrait orientation for the QuickSDK screens.
        QuickSDK.getInstance().setIsLandScape(false);
        initQkNotifiers();
        Sdk.getInstance().init(mActivity, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
        Sdk.getInstance().onCreate(mActivity);
    }
    public void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() {
            	// An init failure leaves isInit false, so login falls back to its delayed path and
            	// the gated methods stay inert.
            	isInit = true;
            }
            public void onFailed(String msg, String trace) {
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo == null) {
                    return;
                } else {
                    Log.e(TAG, "+++++++++SDK登陆成功channelId===");
                    // The channel type reported by QuickSDK, joined below with the UID and token
                    // for server verification.
                    int channelId = Extend.getInstance().getChannelType();
                    String sdkuserId = userInfo.getUID();
                    String token = userInfo.getToken();
                    userId = sdkuserId;
                    Log.e(TAG, "+++++++++SDK登陆成功channelId===" + channelId);
                    Log.e(TAG, "+++++++++SDK登陆成功userId===" + sdkuserId);
                    // The token itself is masked in the log; only whether it is null is shown.
                    Log.e(TAG, "+++++++++SDK登陆成功token===" + (token != null ? "***" : "null"));
                    // Payload joins channel type, UID and token with "*+*": channel 5, UID "abc",
                    // token "t1" gives "5*+*abc*+*t1"; a null token becomes the text "null".
                    sdkLoginCheck(channelId + "*+*" + sdkuserId + "*+*" + token);
                }
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onFailed(String msg, String trace) {
                // Login failure clears isLogin and reopens the QuickSDK login screen straight
                // away, so the user is prompted again.
                isLogin = false;
                User.getInstance().login(mActivity);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Reopening login after logout is what turns login() while logged in, and
                // switchLogin, into a fresh login.
                goLogin();
            }
            @Override
            public void onFailed(String msg, String trace) {
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo == null) {
                    return;
                } else {
                    // Same verification as a normal login; isSwitchAccount is not set here, so the
                    // result reaches onSwitchAccount only if switchLogin ran before.
                    int channelId = Extend.getInstance().getChannelType();
                    String sdkuserId = userInfo.getUID();
                    String token = userInfo.getToken();
                    userId = sdkuserId;
                    sdkLoginCheck(channelId + "*+*" + sdkuserId + "*+*" + token);
                }
            }
            @Override
            public void onFailed(String msg, String trace) {
            }
            @Override
            public void onCancel() {
            }
        }).setPayNotifier(new PayNotifier() {
        	// Payment results are received but not passed on from this class.
        	@Override
        	public void onSuccess(String sdkOrderID, String cpOrderID,
        			String extrasParams) {
        	}
        	@Override
        	public void onCancel(String cpOrderID) {
        	}
        	@Override
        	public void onFailed(String cpOrderID, String msg, String trace) {
        	}
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A confirmed exit ends the whole process.
                System.exit(0);
            }
            @Override
            public void onFailed(String msg, String trace) {
            }
        });
    }
    public void splash() {}
    public void login() {
        // After init, a logged-in user is logged out first and the logout notifier then reopens
        // login; otherwise login opens directly.
        if(isInit){
        	if (isLogin) {
        		logout();
        	} else {
        		goLogin();
        	}
        }else{
				// Before init, the calling thread sleeps two seconds and then opens login whether
				// or not init has finished by then.
				try {
					Thread.sleep(2000);
					goLogin();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        }
    }
    public void goLogin(){
        // Posted to the UI thread so it can be called from notifier or network callbacks on other
        // threads.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "SDK login===============222222");
                User.getInstance().login(mActivity);
            }
        });
    }
    public void logout() {
        // isLogin is not cleared here; it changes only on the next verification result or login
        // failure.
        if (isInit && isLogin) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    User.getInstance().logout(mActivity);
                }
            });
        }
    }
    public void switchLogin() {
        if (isInit) {
            // The flag is set before logout; if the user is not logged in, logout does nothing and
            // the flag stays set, so the next verified login is still reported as a switch.
            isSwitchAccount = true;
            logout();
        }
    }
    public void submitExtendData(UserExtraData data) {
        // Role data is only reported when initialised and logged in; otherwise the call is
        // ignored.
        if (isInit && isLogin) {
            int dataType = data.getDataType();
            String roleId = data.getRoleID();
            String roleName = data.getRoleName();
            String roleLevel = data.getRoleLevel();
            String serverId =  data.getServerID() + "";
            String serverName = data.getServerName();
            String balance = data.getGameGold();
            String vip = data.getVipLevel() + "";
            String partyName;
            // Both branches give the legion name itself; a null legion name would throw
            // NullPointerException here.
            if (data.getLegionName().equals("无")) {
                partyName = "无";
            } else {
                partyName = data.getLegionName();
            }
            String roleCtime = data.getRoleCreateTime();
            String gender;
            // Sex ID "1" maps to the male label; any other value, including empty, maps to the
            // female label.
            if (data.getSexID().equals("1")) {
                gender = "男";
            } else {
                gender = "女";
            }
            String power = data.getPower();
            String partyId = data.getAllianceId();
            String partyRoleId = data.getAlliancePostionId();
            GameRoleInfo info = new GameRoleInfo();
    		info.setServerID(serverId);
    		info.setServerName(serverName);
    		info.setGameRoleName(roleName);
    		info.setGameRoleID(roleId);
    		info.setGameUserLevel(roleLevel);
    		info.setVipLevel(vip);
    		info.setGameBalance(balance);
    		info.setGameUserLevel(roleLevel);
    		// A party name of "无" is sent as "无帮派", for both the party name and the party role
    		// name.
    		info.setPartyName(partyName.equals("无") ? "无帮派" : partyName);
    		info.setRoleCreateTime(roleCtime);
    		info.setPartyId(partyId);
    		info.setGameRoleGender(gender);
    		info.setGameRolePower(power);
    		info.setPartyRoleId(partyRoleId);
    		info.setPartyRoleName(partyName.equals("无") ? "无帮派" : partyName);
    		// Profession ID, profession and friend list are sent as fixed values.
    		info.setProfessionId("1");
    		info.setProfession("无");
    		info.setFriendlist("无");
            // Type 2 reports the role with true and types 3 and 4 with false; any other type
            // builds the object but reports nothing.
            switch (dataType) {
                case 2:
                	User.getInstance().setGameRoleInfo(mActivity, info, true);
                    break;
                case 3:
                	User.getInstance().setGameRoleInfo(mActivity, info, false);
                    break;
                case 4:
                	User.getInstance().setGameRoleInfo(mActivity, info, false);
                    break;
                default:
                    break;
            }
        }
    }
    public void pay(final Activity activity, final PayParam payParam) {
        // Two steps: PayTask fetches an order from the server, and only a reply with state 1 opens
        // QuickSDK payment; other states and JSON errors end without any callback.
        if (isInit && isLogin) {
        	PayTask payTask = new PayTask(activity, payParam);
			payTask.setOnTaskStatusListener(new OnTaskStatusListener<String>() {
				public void onPreExecute() {
				}

				public void onProgressUpdate(Void... values) {
				}

				public void onPostExecute(String result) {
					Log.d(TAG, "获取订单号返回：" + result);
					JSONObject jsonObj;
					try {
						jsonObj = new JSONObject(result);
						int state = jsonObj.getInt("state");
						if (state == 1) {
							JSONObject jsonData = jsonObj.getJSONObject("data");
							String orderID = jsonData.getString("orderID");
							int money = payParam.getMoney();
							String serverId = payParam.getServerId();
							String serverName = payParam.getServerName();
							String roleId = payParam.getRoleId();
							String roleName = payParam.getRoleName();
							String roleLevel = payParam.getRoleLevel() + "";
							String vip = payParam.getVip();
							String balance = payParam.getGameGold();
							String partyName = payParam.getPartyName().equals("无") ? "无帮派"
									: payParam.getPartyName();
							String productId = payParam.getProductId();
							String productName = payParam.getProductName();
							int buyNum = payParam.getRewardCount();
							// Joins pu ID, userId, role ID, server ID, product ID and a literal 1
							// with "**", e.g. "7**abc**r1**s2**p3**1".
							String extension = payParam.getPuId() + "**"
									+ userId + "**" + payParam.getRoleId()
									+ "**" + payParam.getServerId() + "**"
									+ payParam.getProductId() + "**1";
							// Integer division truncates: money 650 gives amount 6.
							int amount = money / 100;
							Log.e(TAG, "------------money=" + money
									+ "productName=" + productName + "buyNum="
									+ buyNum + "extension=" + extension);
							Log.e(TAG, "------------payURL:"+payURL);
				            GameRoleInfo info = new GameRoleInfo();
				    		info.setServerID(serverId);
				    		info.setServerName(serverName);
				    		info.setGameRoleName(roleName);
				    		info.setGameRoleID(roleId);
				    		info.setGameUserLevel(roleLevel);
				    		info.setVipLevel(vip);
				    		info.setGameBalance(balance);
				    		info.setPartyName(partyName);
				    		OrderInfo orderInfo = new OrderInfo();
				    		// The server-issued order ID becomes the order ID sent to QuickSDK.
				    		orderInfo.setCpOrderID(orderID);
				    		orderInfo.setGoodsName(productName);
				    		orderInfo.setCount(buyNum);
				    		orderInfo.setAmount(amount);
				    		orderInfo.setGoodsID(productId);
				    		orderInfo.setExtrasParams(extension);
							// Uses the activity passed to pay rather than mActivity.
							Payment.getInstance().pay(activity, orderInfo, info);
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			});
			payTask.execute();
        }
    }
    public void exit(ExitIAPListener exitIAPListener) {
        if (isInit) {
            // If QuickSDK shows its own exit dialog it is called directly; otherwise a local
            // confirm dialog asks first, and cancelling leaves the game running.
            if (QuickSDK.getInstance().isShowExitDialog()) {
                Sdk.getInstance().exit(mActivity);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("退出");
                builder.setMessage("确定要退出游戏吗？");
                builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Sdk.getInstance().exit(mActivity);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.show();
            }
        }
    }
    /**
     * 登录验证
     */
    private void sdkLoginCheck(String extension) {
        Log.e(TAG, "登录验证");
        // The joined channel, UID and token string is sent by LoginTask, and the reply is parsed
        // in onPostExecute.
        LoginTask loginTask = new LoginTask(mActivity, extension);
        loginTask.setOnTaskStatusListener(new OnTaskStatusListener<String>() {
            @Override
            public void onPreExecute() {
            }
            @Override
            public void onProgressUpdate(Void... values) {
            }
            @Override
            public void onPostExecute(String result) {
                Log.d("WTSDK", "执行了这里 " + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    int state = jsonObject.getInt("state");
                    Log.d("WTSDK", "执行了这里 state " + state);
                    if (state == 1) {
                        // isLogin is set before forwarding, so WTSDK callbacks already see the
                        // user as logged in.
                        isLogin = true;
                        JSONObject data = jsonObject.getJSONObject("data");
                        // data is a child of jsonObject, so the WT_ChannelID added here is
                        // included in the string passed to WTSDK.
                        data.put("WT_ChannelID", WT_ChannelID);
                        // The flag is cleared as it is read, so only one verified login is
                        // reported as a switch.
                        if (isSwitchAccount) {
                            isSwitchAccount = false;
                            WTSDK.getInstance().onSwitchAccount(jsonObject.toString());
                        } else {
                        	Log.e("WTSDK", "执行了这里 onLoginResult ");
                            WTSDK.getInstance().onLoginResult(jsonObject.toString());
                        }
                    } else {
                        // A state other than 1 clears isLogin but does not reopen login or notify
                        // WTSDK.
                        isLogin = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        loginTask.execute();
    }
    private void parseSDKParams(SDKParams params) {
        // A null params object leaves the app ID and channel ID at 0, the key null and payURL
        // empty.
        if (params != null) {
            WT_AppID = params.getInt("WT_AppID");
            WT_AppKey = params.getString("WT_AppKey");
            WT_ChannelID = params.getInt("WT_ChannelID");
            payURL = params.getString("notifyUrl");
        }
    }
    
    private void setActivityCallBack() {
        // Each callback runs the adapter's own handling first, then forwards the same event to
        // QuickSDK with mActivity.
        WTSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onCreate() {
                super.onCreate();
                Sdk.getInstance().onCreate(mActivity);
            }

            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(mActivity);
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(mActivity);
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(mActivity);
            }

            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(mActivity);
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(mActivity);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(mActivity);
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
            }
        });
    }
}
