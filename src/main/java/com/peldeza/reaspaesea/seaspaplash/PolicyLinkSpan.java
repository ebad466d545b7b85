/*
 * Clickable text span that, when tapped, asks the shared PromoManager instance to open its second
 * link with the tapped view's context.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.text.style.ClickableSpan;
import android.view.View;

import com.peldeza.reaspaesea.PromoManager;

public final class PolicyLinkSpan extends ClickableSpan {
    PolicyLinkSpan() {
    }

    @Override
    public void onClick(View view) {
        PromoManager.INSTANCE.openSecondLink(view.getContext());
    }
}
