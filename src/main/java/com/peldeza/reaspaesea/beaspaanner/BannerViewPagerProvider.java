package com.peldeza.reaspaesea.beaspaanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class BannerViewPagerProvider
extends Lambda<ViewPager>
implements ResultSupplier<ViewPager> {
    final BeaspaannerView root;

    BannerViewPagerProvider(BeaspaannerView beaspaannerView) {
        super(0);
        root = beaspaannerView;
    }

    @Override
    public final ViewPager get() {
        View view = BeaspaannerView.getRootView(root).findViewById(com.easy.money.rewards.game.R.id.view_pager);
        if (view == null) {
            throw new NullPointerException(StringHelper.decode(""));
        }
        return (ViewPager)view;
    }
}
