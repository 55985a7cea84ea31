package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks runtime permissions. */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /** True when every permission of request is granted; nothing is asked for here. */
    public boolean check(String[] request, boolean ask) {
        for (String permission : request) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
