/*
 * Activity with no screen of its own: when started with the route action, it asks AppLauncher to
 * open the app named by the target extra, and then it finishes.
 */
package com.peldeza.reaspaesea.measpaain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppLauncher;
import unnamed.EmptyHolder;
import unnamed.Preconditions2;
import unnamed.StringHelper;

/**
 * 外部跳转入口页面
 * <p>
 * 作用：接收外部跳转，直接打开目标应用
 */
public final class ReaspaouterActivity extends AppCompatActivity {

    public static final String EXTRA_TARGET = StringHelper.decode("");

    public static final String ACTION_ROUTE = StringHelper.decode("");

    public static final Companion companion = new Companion((EmptyHolder)null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Preconditions2.areEqual(this.getIntent().getAction(), ACTION_ROUTE)) {
            String key = this.getIntent().getStringExtra(EXTRA_TARGET);
            // A missing extra is passed on as an empty string rather than null.
            AppLauncher.INSTANCE.launchApp(this, key == null ? "" : key, true);
        }
        // Runs on every path, including intents with another action, so the activity closes
        // whatever the intent holds.
        this.finish();
    }
    public static final class Companion {

        private Companion() {
        }

        /**
         * Only forwards to the private constructor and ignores the marker; the static field passes
         * null.
         */
        public Companion(EmptyHolder marker) {
            this();
        }
    }
}
