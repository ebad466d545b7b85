/*
 * Wires clicks on the step 120 guide layout to a Boolean callback. A click on the guide_click view
 * reports true, and a click anywhere else on the root reports false; both dismiss the spotlight
 * first. GuideManager passes a ResultCallback, which ends the guide either way.
 */
package com.peldeza.reaspaesea.measpaain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.R;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.Preconditions2;
import unnamed.SpotlightListener;
import unnamed.Spotlight;
import unnamed.StringHelper;
import unnamed.Transform2;

public final class ListenerBinder extends SpotlightListener {
    final Transform2<Boolean, Unit> callback;

    ListenerBinder(Transform2<? super Boolean, Unit> listener) {
        callback = (Transform2<Boolean, Unit>) listener;
    }

    /**
     * Handles the guide_click view; reporting true makes ResultCallback also reset its item
     * holder.
     */
    private static final void onGuideClick(Spotlight spotlight, Transform2 transform2, View view) {
        String decode = StringHelper.decode("");
        Preconditions2.checkNotNullParameter(transform2, decode);
        if (spotlight != null) {
            spotlight.dismiss();
        }
        transform2.invoke(true);
    }

    /**
     * Handles clicks on the layout root outside guide_click; it logs an analytics event before
     * dismissing and reports false.
     */
    private static final void onRootClick(Spotlight spotlight, Transform2 transform2, View view) {
        String decode = StringHelper.decode("");
        Preconditions2.checkNotNullParameter(transform2, decode);
        Analytics.event(StringHelper.decode("")).send();
        if (spotlight != null) {
            spotlight.dismiss();
        }
        transform2.invoke(false);
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.getResources();
            TextView textView = (TextView) viewGroup.findViewById(R.id.text);
            ImageView imageView = (ImageView) viewGroup.findViewById(com.easy.money.rewards.game.R.id.hand);
            View findViewById = viewGroup.findViewById(com.easy.money.rewards.game.R.id.guide_click);
            // guide_click is looked up in this group and its listener is set without a null check,
            // so the layout must contain it.
            viewGroup.setOnClickListener(view -> onRootClick(spotlight, callback, view));
            findViewById.setOnClickListener(view -> onGuideClick(spotlight, callback, view));
        }
    }
}
