/*
 * Listener for step 119 whose onBind does nothing, so the guide layout is shown as inflated.
 */
package com.peldeza.reaspaesea.measpaain;

import android.view.ViewGroup;

import unnamed.SpotlightListener;
import unnamed.Spotlight;

public final class EmptyBinderB extends SpotlightListener {
    EmptyBinderB() {
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
    }
}
