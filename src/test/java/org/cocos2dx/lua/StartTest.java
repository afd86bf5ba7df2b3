/*
 * Each test builds AppActivity through Game.start. It then checks from the log whether the mangtu
 * channel initialised, and whether role, pay or login work reached HuoSDK or the WT server.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quicksdk.apiadapter.mangtu.UserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sdk.bridge.Interaction_Bridge;

/**
 * 启动与 SDK 初始化，以及未登录时的各条路径（本 JVM 里从不登录成功）
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void initsAtStartWhenPermissionsAllowed() throws Exception {
        AppActivity activity = Game.start(true);
        // With permissions granted before setup, no request is made and init runs at once.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(Game.log().contains("channel.mangtu: init successed"));
    }

    @Test
    public void asksPermissionsFirstAndInitsOnTheAnswer() throws Exception {
        AppActivity activity = Game.start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The answer below must carry this request code, 1.
        assertEquals(1, request.requestCode);
        assertFalse(Game.log().contains("init successed"));

        // Grants the permissions in the shadow application first, so the permission state agrees
        // with the results passed in.
        Game.allowPermissions();
        // Each 0 is PackageManager.PERMISSION_GRANTED, one per requested permission.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0});
        assertTrue(Game.log().contains("channel.mangtu: init successed"));
    }

    @Test
    public void roleDataAndPayBeforeLoginReachNothing() throws Exception {
        Game.start(true);
        Game.call(3, Game.sample(3).toString(), 3);
        Game.call(4, Game.sample(5).toString(), 5);
        String log = Game.log();
        assertFalse(log, log.contains("setRole"));
        assertFalse(log, log.contains("/order"));
        assertFalse(log, log.contains("showPay"));
    }

    @Test
    public void loginRefusedOrUnreachableLeavesLoginOffAndLuaUnanswered() throws Exception {
        AppActivity activity = Game.start(true);
        // Sets lua function 1, so luaReceived(1) would show any answer that the failed logins
        // sent.
        Interaction_Bridge.getInstance().setLuaFunc(1, 1);
        // 渠道给了空 token：WT 服务器回答 state 0
        UserAdapter.getInstance().loginSuccessed(activity, "10001", "", "");
        Game.settle();
        assertTrue(Game.log().contains("WTServer: /login -> {\"state\":0}"));
        // WT 服务器不可达
        Game.stopServer();
        // The same call with a token; with the server stopped, the request itself fails.
        UserAdapter.getInstance().loginSuccessed(activity, "10001", "", "token");
        Game.settle();
        assertTrue(Game.log().contains("请求 WT 服务器失败 login"));

        assertNull(Game.luaReceived(1));
        // stopServer left the field null, so this start runs a new server before the last check.
        Game.start(true);
        Game.call(3, Game.sample(3).toString(), 3);
        assertFalse(Game.log().contains("setRole"));
    }
}
