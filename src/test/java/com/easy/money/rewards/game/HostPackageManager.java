package com.easy.money.rewards.game;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager (Robolectric plays Android): the app holds every permission it asks
 * about, as after an install that grants all. The app names its permissions by hidden strings,
 * so the host can't match them against the manifest.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class HostPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected int checkPermission(String permName, String pkgName) {
        if (RuntimeEnvironment.getApplication().getPackageName().equals(pkgName)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkPermission(permName, pkgName);
    }
}
