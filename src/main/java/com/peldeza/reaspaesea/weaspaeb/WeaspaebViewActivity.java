/*
 * Shows one web page in a WebView with a back control and a progress bar. Companion.start puts the
 * URL into an Intent extra, and onCreate reads it back under EXTRA_URL. onCreate closes the
 * activity at once when the URL is missing or empty; otherwise it configures the WebView and loads
 * the page. The binding is inflated lazily on the first getBinding call and shared afterwards. The
 * hardware back key walks the WebView's history before leaving.
 */
package com.peldeza.reaspaesea.weaspaeb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseActivity;
import unnamed.EmptyHolder;
import unnamed.Lambda;
import unnamed.Preconditions2;
import unnamed.ResultSupplier;
import unnamed.StringHelper;
import unnamed.WebViewBinding;

public final class WeaspaebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A kotlin Lazy around BindingInitializer; getValue inflates WebViewBinding once and returns
     * that same object afterwards.
     */
    private final Lazy binding;
    public final static Companion Companion = new WeaspaebViewActivity.Companion(null);

    /**
     * onCreate reads the URL under this key, and start writes it using the same decode call, so
     * the two must change together.
     */
    private static final String EXTRA_URL = StringHelper.decode("");


    private final WebViewBinding getBinding() {
        return (WebViewBinding) this.binding.getValue();
    }


    @Override
    public void onClick(View view) {
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        Intent intent = this.getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        // isEmpty covers both a missing extra (null) and an empty string; either way the activity
        // finishes before any WebView setup.
        if (TextUtils.isEmpty(url)) {
            this.finish();
        } else {
            // Cached resources are used when present, even if expired, and the network is used
            // only when they are missing.
            this.getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
            this.getBinding().back.setOnClickListener(this);
            this.getBinding().webView.setWebViewClient(new UrlOverrideClient());
            this.getBinding().webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
                    // At 100 the bar is hidden. Any lower value shows it again and sets its
                    // progress, so a later page load brings the bar back.
                    if (newProgress == 100) {
                        WeaspaebViewActivity.this.getBinding().progressBar.setVisibility(View.GONE);
                        TextUtils.isEmpty(view.getTitle());
                    } else {
                        if (WeaspaebViewActivity.this.getBinding().progressBar.getVisibility() == View.GONE) {
                            WeaspaebViewActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
                        }

                        WeaspaebViewActivity.this.getBinding().progressBar.setProgress(newProgress);
                    }

                    super.onProgressChanged(view, newProgress);
                }

            });
            WebView webView = this.getBinding().webView;
            Preconditions2.checkNotNull(url);
            webView.loadUrl(url);
            this.getBinding().webView.requestFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Preconditions2.checkNotNullParameter(event, StringHelper.decode(""));
        // keyCode 4 is KEYCODE_BACK. While the WebView has history, the key steps back and is
        // consumed; only on the first page does it reach the default handling.
        if (keyCode == 4 && this.getBinding().webView.canGoBack()) {
            this.getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public WeaspaebViewActivity() {
        final class BindingInitializer extends Lambda<WebViewBinding> implements ResultSupplier<WebViewBinding> {

            BindingInitializer() {
                super(0);
            }

            @Override
            public final WebViewBinding get() {
                WebViewBinding viewBinding = WebViewBinding.inflate(LayoutInflater.from(WeaspaebViewActivity.this));
                Preconditions2.checkNotNullExpressionValue(viewBinding, StringHelper.decode(""));
                return viewBinding;
            }
        }

        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(EmptyHolder marker) {
            this();
        }

        public final void start(Context context, String url) {
            Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(url, StringHelper.decode(""));
            Intent intent = new Intent(context, WeaspaebViewActivity.class);
            intent.putExtra(StringHelper.decode(""), url);
            context.startActivity(intent);
        }
    }

    /**
     * Static access to the private getBinding; calling it also triggers the lazy inflation if that
     * has not run yet.
     */
    public static final WebViewBinding bindingOf(WeaspaebViewActivity activity) {
        return activity.getBinding();
    }

}
