/*
 * Listener for step 117 whose onBind binds nothing, so the guide layout is shown as inflated.
 */
package com.peldeza.reaspaesea.measpaain;

import android.view.ViewGroup;

import unnamed.SpotlightListener;
import unnamed.Spotlight;

public final class EmptyBinder extends SpotlightListener {
    EmptyBinder() {
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
    }
}
