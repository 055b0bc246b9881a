/*
 * Stand-in for SoulPermission (com.qw:soulpermission, not served). There is no permission dialog on
 * this plain device: a request is answered on the main thread, after the caller returns, as if the
 * user allowed every permission. Set the system property soulpermission.deny=true to have the user
 * refuse them instead.
 */
package com.qw.soul.permission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();

    public static SoulPermission getInstance() {
        return instance;
    }

    public void checkAndRequestPermissions(final Permissions permissions, final CheckRequestPermissionsListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean deny = Boolean.getBoolean("soulpermission.deny");
            List<Permission> all = new ArrayList<>();
            List<Permission> refused = new ArrayList<>();
            for (String name : permissions.getPermissionsString()) {
                boolean granted = !deny;
                Permission p = new Permission(name, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                all.add(p);
                if (!granted) {
                    refused.add(p);
                }
            }
            if (refused.isEmpty()) {
                listener.onAllPermissionOk(all.toArray(new Permission[0]));
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        });
    }
}
