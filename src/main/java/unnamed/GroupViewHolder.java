package unnamed;

import android.view.View;

// Reward row of the rewards list (type Group): a tap starts the redeem flow of its reward, as in CardViewHolder.
public final class GroupViewHolder extends CardViewHolder {
    public GroupViewHolder(View view) {
        super(view);
    }
}
