package com.peldeza.reaspaesea.beaspaanner;

import android.view.LayoutInflater;
import android.view.View;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class BannerViewInflater
extends Lambda<View>
implements ResultSupplier<View> {
    final BeaspaannerView root;

    BannerViewInflater(BeaspaannerView beaspaannerView) {
        super(0);
        root = beaspaannerView;
    }

    @Override
    public final View get() {
        return LayoutInflater.from(root.getContext()).inflate(com.easy.money.rewards.game.R.layout.pmp_vy_vielt, null);
    }
}
