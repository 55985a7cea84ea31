package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Checks runtime permissions, and asks for the missing ones when told to and able to. */
public final class PermissionChecker {
    public static final int REQUEST_CODE = 4102;

    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /** True when every permission of request is granted. */
    public boolean check(String[] request, boolean askIfMissing) {
        for (String permission : request) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                if (askIfMissing && context instanceof Activity) {
                    ((Activity) context).requestPermissions(request, REQUEST_CODE);
                }
                return false;
            }
        }
        return true;
    }
}
