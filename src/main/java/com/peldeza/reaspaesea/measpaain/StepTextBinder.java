/*
 * Fills the text view of the step 116 guide layout. Depending on an AutoPayManager2 check, it uses
 * either a formatted string that includes the phase of the RewardItem captured from the anchor
 * view's tag, or a fixed string.
 */
package com.peldeza.reaspaesea.measpaain;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.R;

import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;

import unnamed.RewardItem;
import unnamed.Preconditions2;
import unnamed.SpotlightListener;
import unnamed.Spotlight;
import unnamed.ValueHolder3;

public final class StepTextBinder extends SpotlightListener {
    final ValueHolder3<RewardItem> holder;

    StepTextBinder(ValueHolder3<RewardItem> recordHolder) {
        holder = recordHolder;
    }

    @Override
    public void onBind(Spotlight spotlight, ViewGroup viewGroup) {
        String string;
        if (viewGroup != null) {
            ValueHolder3<RewardItem> recordHolder = holder;
            TextView textView2 = (TextView) viewGroup.findViewById(R.id.text);
            if (textView2 != null) {
                // Only this branch reads the RewardItem; the holder has a value only when
                // showGuideWithTag found a RewardItem tag on the anchor view.
                if (AutoPayManager2.checkEnabledWithDefaults(AutoPayManager2.INSTANCE, null, 1, null)) {
                    Resources resources = textView2.getResources();
                    Object[] objArr = new Object[1];
                    Preconditions2.checkNotNull(recordHolder.value);
                    // The phase is turned into a string to fill the resource's single format
                    // argument.
                    objArr[0] = String.valueOf(recordHolder.value.getPhase());
                    string = resources.getString(com.easy.money.rewards.game.R.string.exn_vc_jiuof, objArr);
                } else {
                    string = textView2.getResources().getString(com.easy.money.rewards.game.R.string.usl_wi_pgaud);
                }
                textView2.setText(string);
            }
        }
    }
}
