/*
 * Binds the step 115 guide layout by filling its tv_tab TextView with a fixed string resource; a
 * layout without that view is left unchanged.
 */
package com.peldeza.reaspaesea.measpaain;

import android.view.ViewGroup;
import android.widget.TextView;

import com.easy.money.rewards.game.R;

import unnamed.SpotlightListener;
import unnamed.Spotlight;

public final class TabTextBinder extends SpotlightListener {
    TabTextBinder() {
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
        if (viewGroup != null) {
            TextView textView = (TextView) viewGroup.findViewById(R.id.tv_tab);
            // Null when the inflated layout lacks tv_tab.
            if (textView != null) {
                textView.setText(textView.getResources().getString(R.string.zqf_eu_exzjk));
            }
            TextView textView2 = (TextView) viewGroup.findViewById(androidx.loader.R.id.text);
        }
    }
}
