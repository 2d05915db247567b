/* Stand-in for the support library's permission check (not served): hands on to the framework. */
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
