// 替身（stand-in）：support-v4 的 ContextCompat，只含 SDKSDK 调用的权限检查，交给 Context.checkPermission。
package android.support.v4.content;

import android.content.Context;
import android.os.Process;
import android.util.Log;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        Log.d("ContextCompat", "checkSelfPermission " + permission);
        // Unlike support-v4, a null permission isn't rejected.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
