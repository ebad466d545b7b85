/*
 * Finds the current process's name and compares it with a given name or with the package name.
 * getProcessName matches android.os.Process.myPid against the list of running processes and
 * returns null when nothing matches or a call throws.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ProcessUtils {

    public static String getProcessName(Context context) {
        checkEnabled();
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(StringResolver.resolve(StringDecoder.decode("")));
            if (am == null) {
                // Falls back to the platform's own process-name call when the service lookup
                // returns null.
                return android.app.Application.getProcessName();
            }
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo p : procs) {
                if (p != null && p.pid == pid) {
                    return p.processName;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int checkEnabled() {
        return 1;
    }

    public static boolean isNamedProcess(Context context, String processName) {
        checkEnabled();
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getProcessName(context.getApplicationContext()));
    }

    public static boolean isMainProcess(Context context) {
        checkEnabled();
        String name = getProcessName(context.getApplicationContext());
        String pkg = context.getPackageName();
        // True only when the process name equals the package name; a null name from getProcessName
        // gives false.
        return pkg.equals(name);
    }
}
