/*
 * Checks three rules directly, without starting the game: CheckGameRoleInfo's number normalising,
 * JsonUtil.jsonToMap on text that is not a JSON object, and which order id PayAdapter hands to
 * showPay.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.apiadapter.mangtu.CheckGameRoleInfo;
import com.quicksdk.apiadapter.mangtu.PayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import sdk.bridge.JsonUtil;

/**
 * 各项工作依赖的规则
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Only level and VIP are set; the other GameRoleInfo fields keep their defaults.
     */
    private static GameRoleInfo role(String level, String vip) {
        GameRoleInfo info = new GameRoleInfo();
        info.setGameUserLevel(level);
        info.setVipLevel(vip);
        return info;
    }

    @Test
    public void checkGameRoleInfoReadsZeroForMissingOrNonNumericLevelAndVip() {
        CheckGameRoleInfo.setGameRoleInfo(role("12", "3"));
        assertEquals("12", CheckGameRoleInfo.getGameRoleLevel());
        assertEquals("3", CheckGameRoleInfo.getVipLevel());
        // null and "v3" both fail parseInt, so each reads "0".
        CheckGameRoleInfo.setGameRoleInfo(role(null, "v3"));
        assertEquals("0", CheckGameRoleInfo.getGameRoleLevel());
        assertEquals("0", CheckGameRoleInfo.getVipLevel());
    }

    @Test
    public void jsonUtilGivesAnEmptyMapForTextThatIsNotAJsonObject() {
        assertEquals(Collections.singletonMap("appId", "1001"), JsonUtil.jsonToMap("{\"appId\":\"1001\"}"));
        // An array, the literal null and empty text all give an empty map instead of an exception.
        assertTrue(JsonUtil.jsonToMap("[1,2]").isEmpty());
        assertTrue(JsonUtil.jsonToMap("null").isEmpty());
        assertTrue(JsonUtil.jsonToMap("").isEmpty());
    }

    @Test
    public void payAdapterOrdersWithQuickSdkOrderIdWhenGivenElseTheGames() {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("CP1");
        // The second argument is the QuickSDK order id. "QK9" is used here; in the next call,
        // null, which Payment.pay always passes, falls back to the order's "CP1".
        PayAdapter.getInstance().pay(null, "QK9", null, order, role("1", "0"));
        PayAdapter.getInstance().pay(null, null, null, order, role("1", "0"));
        String log = Game.log();
        int quick = log.indexOf("showPay cp_order_id=QK9 ");
        int game = log.indexOf("showPay cp_order_id=CP1 ");
        assertTrue(log, quick >= 0 && quick < game);
    }
}
