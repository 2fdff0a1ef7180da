package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library (not served here): calls back at once when every
 * permission is granted, else asks for the missing ones through {@link PermissionsActivity}.
 */
public class Permissions {
    static PermissionHandler pendingHandler;

    public static class Options {
    }

    /**
     * rationale and options are ignored, while the library shows the rationale after an earlier
     * denial.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else {
            pendingHandler = handler;
            context.startActivity(new Intent(context, PermissionsActivity.class)
                    .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
