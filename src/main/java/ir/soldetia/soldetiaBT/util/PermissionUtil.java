package ir.soldetia.soldetiaBT.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * True when every given permission is granted to the app.
     */
    public static boolean checkPermission(Context context, String... permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * Asks the user; the answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    public static void requestPermission(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Reads a permission result: true when every wanted permission is among the answered ones and
     * was granted.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String... wanted) {
        for (String permission : wanted) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++)
                if (permission.equals(permissions[i]))
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted)
                return false;
        }
        return true;
    }
}
