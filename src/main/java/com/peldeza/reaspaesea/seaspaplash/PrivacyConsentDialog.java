/*
 * Shows a full-screen consent dialog that cannot be cancelled and whose message carries two
 * tappable, coloured and underlined link ranges, then reports which choice is tapped. The four
 * views are looked up lazily with findViewById, so they resolve only after onCreate sets the
 * layout. onCreate builds the message and wires the no, yes and close views to onClick. onClick
 * sends an analytics variant for no or yes, dismisses, then runs one of the two constructor
 * suppliers, while close only dismisses.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.money.rewards.game.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

import unnamed.Analytics;
import unnamed.LambdaBase;
import unnamed.Preconditions2;
import unnamed.ResultSupplier;
import unnamed.SafeDialog;
import unnamed.StringHelper;

/* Consent dialog with two links; reports the chosen answer. */
public final class PrivacyConsentDialog extends SafeDialog implements View.OnClickListener {
    /**
     * Each view field is a kotlin Lazy that runs findViewById on first access and keeps that
     * result, so no getter may run before setContentView, or a null lookup would be kept.
     */
    private final Lazy closeView;
    /**
     * Run when the yes view is tapped; this is the constructor's second argument.
     */
    private final ResultSupplier<Unit> onCancel;
    /**
     * Run when the no view is tapped; this is the constructor's first argument.
     */
    private final ResultSupplier<Unit> onConfirm;
    private final Lazy messageView;

    private final Lazy noView;


    private final Lazy yesView;

    public PrivacyConsentDialog(Context context, ResultSupplier<Unit> resultSupplier, ResultSupplier<Unit> resultSupplier2) {
        super(context, R.style.transparent_dialog);
        this.onConfirm = resultSupplier;
        this.onCancel = resultSupplier2;
        final class MessageViewInitializer extends LambdaBase<TextView> implements ResultSupplier<TextView> {
            MessageViewInitializer() {
                super(0);
            }

            @Override
            public final TextView get() {
                return (TextView) PrivacyConsentDialog.this.findViewById(androidx.loader.R.id.text);
            }
        }
        this.messageView = LazyKt.lazy(new MessageViewInitializer());
        final class NoViewInitializer extends LambdaBase<CheckedTextView> implements ResultSupplier<CheckedTextView> {
            NoViewInitializer() {
                super(0);
            }

            @Override
            public final CheckedTextView get() {
                return (CheckedTextView) PrivacyConsentDialog.this.findViewById(R.id.no);
            }
        }
        this.noView = LazyKt.lazy(new NoViewInitializer());
        final class YesViewInitializer extends LambdaBase<CheckedTextView> implements ResultSupplier<CheckedTextView> {
            YesViewInitializer() {
                super(0);
            }

            @Override
            public final CheckedTextView get() {
                return (CheckedTextView) PrivacyConsentDialog.this.findViewById(R.id.yes);
            }
        }
        this.yesView = LazyKt.lazy(new YesViewInitializer());
        final class CloseViewInitializer extends LambdaBase<ImageView> implements ResultSupplier<ImageView> {
            CloseViewInitializer() {
                super(0);
            }

            @Override
            public final ImageView get() {
                return (ImageView) PrivacyConsentDialog.this.findViewById(R.id.close);
            }
        }
        this.closeView = LazyKt.lazy(new CloseViewInitializer());
    }

    private final ImageView getCloseView() {
        Object value = this.closeView.getValue();
        return (ImageView) value;
    }

    private final CheckedTextView getNoView() {
        Object value = this.noView.getValue();
        return (CheckedTextView) value;
    }

    private final CheckedTextView getYesView() {
        Object value = this.yesView.getValue();
        return (CheckedTextView) value;
    }

    private final TextView getMessageView() {
        Object value = this.messageView.getValue();
        return (TextView) value;
    }

    /**
     * Compares the clicked view with each cached view in turn. The event is sent and the dialog
     * dismissed before the supplier runs. Any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        ResultSupplier<Unit> resultSupplier;
        if (Preconditions2.areEqual(view, getNoView())) {
            // Variant 2 marks the no choice; variant 1 below marks the yes choice.
            Analytics.event(StringHelper.decode("")).setVariant(2).send();
            dismiss();
            resultSupplier = this.onConfirm;
        } else if (Preconditions2.areEqual(view, getYesView())) {
            Analytics.event(StringHelper.decode("")).setVariant(1).send();
            dismiss();
            resultSupplier = this.onCancel;
        } else {
            // Close dismisses with no analytics event and no supplier call.
            if (Preconditions2.areEqual(view, getCloseView())) {
                dismiss();
            }
            return;
        }
        resultSupplier.get();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The layout must be in place before any lazy view getter runs, since the lookups depend
        // on it.
        setContentView(R.layout.xpx_zx_yywvu);
        Window window = getWindow();
        // Gravity 17 is Gravity.CENTER, and -1 for width and height is MATCH_PARENT, so the window
        // fills the screen.
        window.setGravity(17);
        Window window2 = getWindow();
        WindowManager.LayoutParams attributes = window2.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        Window window3 = getWindow();
        window3.setAttributes(attributes);
        super.onCreate(bundle);
        // The back key and outside taps do not close the dialog.
        setCancelable(false);
        getNoView().setOnClickListener(this);
        getYesView().setOnClickListener(this);
        getCloseView().setOnClickListener(this);
        Resources resources = getContext().getResources();
        CharSequence text = resources.getText(R.string.aph_hw_okxji);
        // The message joins five parts: the first text plus a space, the first link text, a
        // decoded separator, the second link text, and a space plus the closing text.
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(' ');
        String sb2 = sb.toString();
        CharSequence text2 = resources.getText(R.string.gtn_wc_cdepp);
        String decode = StringHelper.decode("");
        CharSequence text3 = resources.getText(R.string.uoi_vq_uhrvs);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(' ');
        sb3.append(resources.getText(R.string.dfs_cs_catve));
        String sb4 = sb3.toString();
        int color = resources.getColor(R.color.splash_privacy_policy_color);
        SpannableString spannableString = new SpannableString(sb2 + ((Object) text2) + decode + ((Object) text3) + sb4);
        // The offsets are running sums of part lengths. For example, with a first part of 10
        // chars, a first link of 5, a separator of s and a second link of 7, the first link covers
        // 10 to 15 and the second covers 15+s to 22+s, with the ends exclusive.
        int length = sb2.length();
        int length2 = sb2.length() + text2.length();
        int length3 = sb2.length() + text2.length() + decode.length();
        int length4 = sb2.length() + text2.length() + decode.length() + text3.length();
        TermsLinkSpan firstLinkSpan = new TermsLinkSpan();
        PolicyLinkSpan secondLinkSpan = new PolicyLinkSpan();
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Each range gets its own span instances, because
        // setting one span object again only moves it.
        spannableString.setSpan(firstLinkSpan, length, length2, 17);
        spannableString.setSpan(secondLinkSpan, length3, length4, 17);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, length, length2, 17);
        spannableString.setSpan(foregroundColorSpan2, length3, length4, 17);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        UnderlineSpan underlineSpan2 = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, length, length2, 17);
        spannableString.setSpan(underlineSpan2, length3, length4, 17);
        // LinkMovementMethod passes taps inside the text to the ClickableSpans; without it the
        // links would not react.
        getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
        getMessageView().setText(spannableString);
        Analytics.event(StringHelper.decode("")).send();
    }
}
