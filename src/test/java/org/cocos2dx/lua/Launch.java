/*
 * Feeds each "WHAT JSON" line to Game.call in file order and prints what the log captured, even
 * when a call fails.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * 启动命令：mvn -q test -Dtest=Launch [-Dcalls=FILE]
 * 给两个权限，建出 AppActivity，把文件里每行 "WHAT JSON" 像 lua 一样交给 luaCallSDK（行号为 lua 回调），
 * 最后按返回键，打印日志。
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // Stays empty when no dialog appeared or when an earlier step threw.
        String shown = "";
        try {
            AppActivity activity = Game.start(true);
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("calls", Game.SAMPLE)));
            for (int i = 0; i < lines.size(); i++) {
                // A blank line or a line with no space gives one part and is skipped, but it still
                // uses up a line number. This keeps lua function numbers in step with calls.txt
                // lines and with Game.sample.
                String[] call = lines.get(i).trim().split(" ", 2);
                if (call.length == 2) {
                    Game.call(Integer.parseInt(call[0]), call[1], i + 1);
                }
            }
            Game.pressBack(activity);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                shown = "对话框：" + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage() + " ["
                        + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + " / "
                        + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]";
            }
        } finally {
            // Runs in finally, so the log is printed even if a line's WHAT is not a number and
            // parseInt throws.
            System.out.print(Game.log());
            System.out.println(shown);
        }
    }
}
