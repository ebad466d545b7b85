/*
 * Looks up the view with id ll_indicator inside the view from BeaspaannerView.getRootView and
 * hands it back as a LinearLayoutCompat. The lookup runs on each call to get, not when the
 * supplier is built.
 */
package com.peldeza.reaspaesea.beaspaanner;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class BannerIndicatorProvider
extends Lambda<LinearLayoutCompat>
implements ResultSupplier<LinearLayoutCompat> {
    final BeaspaannerView root;

    BannerIndicatorProvider(BeaspaannerView beaspaannerView) {
        super(0);
        root = beaspaannerView;
    }

    @Override
    public final LinearLayoutCompat get() {
        View view = BeaspaannerView.getRootView(root).findViewById(com.easy.money.rewards.game.R.id.ll_indicator);
        // A missing view fails fast with a NullPointerException instead of returning null.
        if (view == null) {
            throw new NullPointerException(StringHelper.decode(""));
        }
        return (LinearLayoutCompat)view;
    }
}
