package unnamed;

import android.view.View;

// Reward row of the rewards list (type Link): a tap starts the redeem flow of its reward, as in CardViewHolder.
public final class LinkViewHolder extends CardViewHolder {
    public LinkViewHolder(View view) {
        super(view);
    }
}
