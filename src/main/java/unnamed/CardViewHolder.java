package unnamed;

import android.view.View;

// Reward row of the rewards list (type Card): a tap starts the redeem flow of its reward. The Group and Link rows
// are the same row on their own layouts.
public class CardViewHolder extends RewardViewHolder7 implements View.OnClickListener {
    private RewardItem item;

    public CardViewHolder(View view) {
        super(view);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
    }

    @Override
    public void bind(ModeResolver data) {
        Preconditions2.checkNotNullParameter(data, StringHelper.decode(""));
        super.bind(data);
        this.item = data.getState();
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (this.item != null && !isBusy()) {
            handleClick(this.item);
        }
    }
}
