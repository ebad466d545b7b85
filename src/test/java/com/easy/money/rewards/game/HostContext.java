package com.easy.money.rewards.game;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's contexts (Robolectric plays Android): each app has an OBB folder, as on a device
 * with shared storage, where Robolectric itself gives none.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContext extends ShadowContextImpl {

    @Implementation
    protected File getObbDir() {
        File obb = new File(System.getProperty("java.io.tmpdir"), "robolectric-obb");
        obb.mkdirs();
        return obb;
    }
}
