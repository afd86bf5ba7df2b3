/*
 * Logs in through login(), then checks what each later call produces, reading lua answers through
 * Game.luaReceived and side effects from the captured log. Login is what 1 with lua function 1,
 * and later calls use a calls.txt line number as their lua function.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录后的各项工作，像 lua 一样经 Interaction_Bridge.luaCallSDK 调用
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private JSONObject login() throws Exception {
        Game.start(true);
        Game.call(1, "{}", 1);
        return Game.luaReceived(1);
    }

    @Test
    public void loginAnswersLuaWithTheVerifiedUser() throws Exception {
        JSONObject user = login();
        assertEquals("success", user.getString("result"));
        // Must start with the platform id "36" followed by an underscore.
        assertTrue(user.getString("userID").startsWith("36_"));
        assertEquals("36", user.getString("platform"));
        assertEquals("36", user.getString("WT_ChannelID"));
        assertFalse(user.getString("token").isEmpty());
    }

    @Test
    public void logoutSwitchesTheAccountAndAnswersLuaFunction2() throws Exception {
        JSONObject user = login();
        Game.call(2, "{}", 2);
        JSONObject switched = Game.luaReceived(2);
        assertEquals("切换账号成功", switched.getString("reason"));
        assertEquals("channel36", switched.getString("sdk_chanenlLable"));
        // A different account must come back, so its userID differs from the first login's.
        assertNotEquals(user.getString("userID"), switched.getString("userID"));
    }

    @Test
    public void roleDataReachesHuoSdkAsLoginThenCreateThenLevelUp() throws Exception {
        login();
        JSONObject role = Game.sample(3);
        for (int dataType : new int[]{3, 2, 4}) {
            // put changes the same role object, so each call sends the sample with only dataType
            // changed.
            Game.call(3, role.put("dataType", dataType).toString(), 3);
        }
        String log = Game.log();
        int login = log.indexOf("setRole event=1 ");
        int create = log.indexOf("setRole event=2 ");
        int levelUp = log.indexOf("setRole event=3 ");
        // indexOf gives -1 for a missing line, so the chain also fails if any event is absent.
        // Events 1, 2 and 3 must follow dataTypes 3, 2 and 4 in that order.
        assertTrue(log, login >= 0 && login < create && create < levelUp);
    }

    @Test
    public void payTakesTheWtOrderToHuoSdkAndReportsUnpaid() throws Exception {
        login();
        Game.call(4, Game.sample(5).toString(), 5);
        String log = Game.log();
        // Captures the orderID from a /order reply with state 1. That id must then reach showPay
        // as cp_order_id, with price 6.0 and product gold_60.
        Matcher order = Pattern.compile("/order -> \\{\"state\":1,\"data\":\\{\"orderID\":\"(\\w+)\"").matcher(log);
        assertTrue(log, order.find());
        assertTrue(log, log.contains("showPay cp_order_id=" + order.group(1) + " product_price=6.0 product_id=gold_60"));
        // HuoSdkManager here answers every showPay with code -1 and "未支付", so the pay is reported
        // as failed.
        assertTrue(log, log.contains("pay failed: 未支付"));
    }

    @Test
    public void roleDataOrPayMissingAKeyChangesNothing() throws Exception {
        login();
        JSONObject role = Game.sample(3);
        // Without power, the role call must stop before setRole; without money, the pay call must
        // stop before the WT /order request.
        role.remove("power");
        Game.call(3, role.toString(), 3);
        JSONObject pay = Game.sample(5);
        pay.remove("money");
        Game.call(4, pay.toString(), 5);
        String log = Game.log();
        assertFalse(log, log.contains("setRole"));
        assertFalse(log, log.contains("/order"));
    }

    @Test
    public void backKeyAsksToExitAndCancelKeepsTheGame() throws Exception {
        AppActivity activity = Game.start(true);
        Game.pressBack(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Cancelling must not start the exit path, which would log "exit successed".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Game.settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(Game.log().contains("exit successed"));
    }
}
