/*
 * A Scroller that ignores the duration passed to startScroll and uses its own. That is 0 when the
 * instant flag is set and otherwise the stored duration, 2000 ms unless setDuration changes it.
 * The one-argument constructor uses a quintic ease-out so scrolls start fast and settle slowly.
 */
package com.peldeza.reaspaesea.beaspaanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import unnamed.EmptyHolder;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class BannerScroller
extends Scroller {
    public static final Companion Companion = new Companion(null);
    private static final Interpolator easeOutQuintInterpolator = f -> easeOutQuint$lambda$0(f);
    private boolean instant;
    private int duration = 2000;

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(interpolator, StringHelper.decode(""));
    }

    public BannerScroller(Context context) {
        this(context, easeOutQuintInterpolator);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
    }

    // Quintic ease-out curve
    private static final float easeOutQuint$lambda$0(float f) {
        // Maps f to (f - 1)^5 + 1; at f = 0.5 this gives -0.03125 + 1 = 0.96875, so most of the
        // distance is covered in the first half.
        return ((f -= 1.0f) * f * f * f * f + 1.0f);
    }

    public final void setDuration(int n) {
        getMaxDuration();
        duration = n;
    }

    public final int getMaxDuration() {
        return 11;
    }

    @Override
    public void startScroll(int n, int n2, int n3, int n4, int n5) {
        // Position and distance pass through unchanged; only the duration is replaced.
        super.startScroll(n, n2, n3, n4, this.instant ? 0 : this.duration);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder emptyHolder) {
            this();
        }
    }

}
