/*
 * Holds one row of a RecyclerView list and fills it from a BaseTask record. Each of the five child
 * TextViews is found by id through a lazily evaluated finder, so its lookup runs the first time
 * its getter is called, not at construction. bind stores the item, then writes its database id,
 * text, formatted time, formatted token count and amount into those views. The date formatter is
 * created once per holder and reused on every bind.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardViewHolder5 extends RecyclerView.ViewHolder {
    /**
     * Public and set through setItem, so it holds the last bound record; it stays null until
     * setItem or bind is first called.
     */
    public BaseTask item;

    /**
     * Kept alongside the superclass copy; getItemView returns this one, and every finder reads
     * through it.
     */
    private View itemView;
    private final Lazy idView$delegate;
    private final Lazy nameView$delegate;
    private final Lazy timeView$delegate;
    private final Lazy tokensView$delegate;
    private final Lazy amountView$delegate;
    /**
     * One instance per holder, built in the constructor and reused for each bound row's time.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat;

    private TextView getTokensView() {
        // getValue runs the finder on the first call only and returns the cached view afterwards;
        // the result is checked before the cast.
        Object value = tokensView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, EncodedStrings.decode(""));
        return (TextView) value;
    }

    private TextView getTimeView() {
        Object value = timeView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, EncodedStrings.decode(""));
        return (TextView) value;
    }

    private TextView getNameView() {
        Object value = nameView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, EncodedStrings.decode(""));
        return (TextView) value;
    }

    private TextView getAmountView() {
        Object value = amountView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, EncodedStrings.decode(""));
        return (TextView) value;
    }

    private TextView getIdView() {
        Object value = idView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, EncodedStrings.decode(""));
        return (TextView) value;
    }

    /**
     * Only stores the reference and leaves the views untouched, so call bind to change the
     * displayed text.
     */
    public final void setItem(BaseTask item) {
        Preconditions2.checkNotNullParameter(item, EncodedStrings.decode(""));
        this.item = item;
    }


    public RewardViewHolder5(View itemView) {
        super(itemView);
        Preconditions2.checkNotNullParameter(itemView, EncodedStrings.decode(""));
        // Assigned before the finders exist; they read it through getItemView when first invoked,
        // not during construction.
        this.itemView = itemView;
        // Lazy lookups of the row's child views
        final class IdViewFinder extends Lambda<TextView> implements NoArgFunction<TextView> {
            IdViewFinder() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                return (TextView) RewardViewHolder5.this.getItemView().findViewById(com.easy.money.rewards.game.R.id.db_id);
            }
        }
        final class NameViewFinder extends Lambda<TextView> implements NoArgFunction<TextView> {
            NameViewFinder() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                // The text and time ids come from the androidx loader resources, not the app's own
                // R class.
                return (TextView) RewardViewHolder5.this.getItemView().findViewById(androidx.loader.R.id.text);
            }
        }
        final class TimeViewFinder extends Lambda<TextView> implements NoArgFunction<TextView> {
            TimeViewFinder() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                return (TextView) RewardViewHolder5.this.getItemView().findViewById(androidx.loader.R.id.time);
            }
        }
        final class TokensViewFinder extends Lambda<TextView> implements NoArgFunction<TextView> {
            TokensViewFinder() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                return (TextView) RewardViewHolder5.this.getItemView().findViewById(com.easy.money.rewards.game.R.id.tokens);
            }
        }
        final class AmountViewFinder extends Lambda<TextView> implements NoArgFunction<TextView> {
            AmountViewFinder() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                return (TextView) RewardViewHolder5.this.getItemView().findViewById(com.easy.money.rewards.game.R.id.amount);
            }
        }
        // No finder runs here, so the order of these assignments does not matter.
        idView$delegate = LazyKt.lazy(new IdViewFinder());
        nameView$delegate = LazyKt.lazy(new NameViewFinder());
        timeView$delegate = LazyKt.lazy(new TimeViewFinder());
        tokensView$delegate = LazyKt.lazy(new TokensViewFinder());
        amountView$delegate = LazyKt.lazy(new AmountViewFinder());
        dateFormat = new SimpleDateFormat(EncodedStrings.decode(""));
    }

    public final View getItemView() {
        return this.itemView;
    }

    @SuppressLint("")
    public final void bind(BaseTask item) {
        Preconditions2.checkNotNullParameter(item, EncodedStrings.decode(""));
        getViewType();
        this.setItem(item);
        this.getIdView().setText(String.valueOf(item.getDbId()));
        this.getNameView().setText(item.getText());
        // getTime is treated as milliseconds since the epoch and rendered with the holder's shared
        // pattern.
        this.getTimeView().setText(this.dateFormat.format(new Date(item.getTime())));
        // The token count is formatted through a pattern, while id and amount use plain
        // String.valueOf.
        this.getTokensView().setText(Preconditions2.format(EncodedStrings.decode(""), item.getTokens()));
        this.getAmountView().setText(String.valueOf(item.getAmount()));
    }

    /**
     * Returns 11 for every holder, whatever item is bound.
     */
    public final int getViewType() {
        return 11;
    }

}
