/*
 * Loads every URL the WebView would navigate to into that same WebView and returns true, so
 * following a link stays inside the view.
 */
package com.peldeza.reaspaesea.weaspaeb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class UrlOverrideClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode("PSNUAA=="));
        Preconditions2.checkNotNullParameter(url, StringHelper.decode("Pjhd"));
        view.loadUrl(url);
        return true;
    }

    UrlOverrideClient() {
    }
}
