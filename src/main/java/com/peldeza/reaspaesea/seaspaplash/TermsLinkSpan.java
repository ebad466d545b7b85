/*
 * Clickable text span that, when tapped, asks the shared PromoManager instance to open its first
 * link with the tapped view's context.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.text.style.ClickableSpan;
import android.view.View;

import com.peldeza.reaspaesea.PromoManager;

public final class TermsLinkSpan extends ClickableSpan {
    TermsLinkSpan() {
    }

    @Override
    public void onClick(View view) {
        PromoManager.INSTANCE.openFirstLink(view.getContext());
    }
}
