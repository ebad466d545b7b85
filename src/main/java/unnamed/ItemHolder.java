package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row the new-user guide can point at; the guide resets it when the user confirms.
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** Puts the row back in its first state. */
    public abstract void resetState();
}
