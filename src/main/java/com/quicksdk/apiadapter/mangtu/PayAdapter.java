/*
 * Bridges the game's pay request to the HuoSdkManager payment screen and reports the result back
 * through the pay notifier held by QuickSDK. pay stores the order and the product code in instance
 * fields, builds a role record and a payment parameter object, and opens the pay screen. The
 * payment listener later calls paySuccessed, payCanceled or payFailed, and those methods read the
 * same fields, so the fields must still hold the current order when the callback arrives. One
 * shared instance is reached through getInstance, so a second pay call made before the first
 * callback changes the order that the first callback reports.
 */
package com.quicksdk.apiadapter.mangtu;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

    private String tag = ActivityAdapter.TAG;
    private OrderInfo orderInfo;
    /**
     * Holds the productCode passed to pay. On success it is reported as the SDK order id, and when
     * it is non-empty it replaces the CP order id as the order number sent to the payment screen.
     */
    private String sdkOrderId;

    /**
     * The holder class is initialised the first time getInstance reads it, and class
     * initialisation runs once, so every caller gets the same instance.
     */
    private static class AdapterHolder {
        static PayAdapter instance = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
    }

    @Override
    public void pay(Activity activity, String productCode, String extand, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d(tag, "pay");
        // This check comes before the fields are assigned, so payFailed(String) reads the order
        // stored by an earlier pay call; with no earlier order it reports an empty order id.
        if (orderInfo == null) {
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        this.sdkOrderId = productCode;
        this.orderInfo = orderInfo;

        try {
            // CheckGameRoleInfo is given the role first so that its getters below return this
            // role's values.
            CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
            final RoleInfo roleInfo = new RoleInfo();//角色信息
            // Event 5 is sent with the payment. setGameRoleInfo in UserAdapter uses 1, 2 and 3
            // instead.
            roleInfo.setEvent(5);
            roleInfo.setServer_id(CheckGameRoleInfo.getServerID());
            roleInfo.setServer_name(CheckGameRoleInfo.getServerName());
            roleInfo.setRole_id(CheckGameRoleInfo.getGameRoleID());
            roleInfo.setRole_name(CheckGameRoleInfo.getGameRoleName());
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric level or
            // VIP string. The catch below reports that as a pay failure, and the pay screen is not
            // opened.
            roleInfo.setRole_level(Integer.parseInt(CheckGameRoleInfo.getGameRoleLevel()));
            roleInfo.setRole_vip(Integer.parseInt(CheckGameRoleInfo.getVipLevel()));

            CustomPayParam customPayParam = new CustomPayParam();
            // getOrderId returns sdkOrderId when it is non-empty, otherwise the CP order id. For
            // example, productCode "" and CP id "A1" send "A1". The same value is also sent as
            // ext.
            customPayParam.setCp_order_id(getOrderId());// 订单号与扩展字段(Ext)一样
            customPayParam.setProduct_price((float) orderInfo.getAmount());
            customPayParam.setProduct_id(orderInfo.getGoodsID());
            customPayParam.setProduct_name(orderInfo.getGoodsName());
            customPayParam.setProduct_desc(orderInfo.getGoodsDesc());
            customPayParam.setCurrency("金币");
            customPayParam.setExt(getOrderId());
            customPayParam.setRole(roleInfo);
            HuoSdkManager.getInstance().showPay(customPayParam, new OnPaymentListener() {
                // Only codes -2 (cancel) and -1 (failure) are mapped. Any other error code reaches
                // neither handler, so the notifier is not told.
                @Override
                public void paymentError(PaymentErrorMsg paymentErrorMsg) {
                    // -2 取消, -1 失败
                    if (paymentErrorMsg.code == -2) payCanceled();
                    if (paymentErrorMsg.code == -1) payFailed(paymentErrorMsg.msg);

                }

                @Override
                public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
                    paySuccessed();

                }
            });
        } catch (Exception e) {
            // An exception from building the parameters or from opening the pay screen is reported
            // to ExCollector under the PAY node. It is then passed to the notifier as a failure.
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
        }
    }

    @Override
    public String getPayParams() {
        return null;
    }

    /*
     * 支付成功
     */
    public void paySuccessed() {
        // Reports sdkOrderId, the CP order id and the extras of the last order stored by pay.
        Log.d(tag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null)
            QuickSDK.getInstance().getPayNotifier().onSuccess(sdkOrderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());

    }

    /*
     *支付失败
     */
    public void payFailed(String msg) {
        // A null message is sent as an empty string, and a null stored order gives an empty order
        // id.
        Log.e(tag, "pay failed: " + msg);
        if (QuickSDK.getInstance().getPayNotifier() != null)
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), msg == null ? "" : msg, "");
    }

    /*
    *支付异常
     */
    public void payFailed(Throwable throwable) {
        // The notifier receives the throwable's own message, which can be null.
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getPayNotifier() != null)
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), throwable.getMessage(), "");
    }

    /*
     *支付取消
     */
    public void payCanceled() {
        Log.d(tag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null)
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
    }


    public String getOrderId() {
        if (TextUtils.isEmpty(sdkOrderId)) {
            return orderInfo.getCpOrderID();
        } else {
            return sdkOrderId;
        }
    }

    /*
     *获取描述
     */
    public String getGoodsDes() {
        // When the count is 1 the prefix is empty. Otherwise the count is joined in front of the
        // name, so a count of 3 and the name "Gem" give "3Gem".
        return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
    }

    public String getCallbackURL() {
        // The URL built from the channel type and product code is replaced on the next line, so
        // the method returns the "callbackUrl" config value.
        String url = "http://callback.sdk.quicksdk.net/callback/" + AppConfig.getInstance().getChannelType() + "/" + AppConfig.getInstance().getProductCode();
        url = AppConfig.getInstance().getConfigValue("callbackUrl");
        return url;
    }
}
