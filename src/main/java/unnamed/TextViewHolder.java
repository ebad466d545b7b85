package unnamed;

import android.view.View;

// Text row of the rewards list (a locked reward): shown, not clickable.
public final class TextViewHolder extends RewardViewHolder7 {
    public TextViewHolder(View view) {
        super(view);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
    }

    @Override
    public void bind(ModeResolver data) {
        Preconditions2.checkNotNullParameter(data, StringHelper.decode(""));
        super.bind(data);
        this.itemView.setOnClickListener(null);
        this.itemView.setClickable(false);
    }
}
