/*
 * RecyclerView view holder that keeps its Adapter and a swipe flag, and can remove its own row
 * from the adapter after a delay. Removal copies the adapter's items, drops this holder's
 * position, notifies the adapter and hands back the new list. openMainActivity switches tabs only
 * when the item view's context is a MeaspaainActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.util.ArrayList;
import java.util.List;

public class DismissibleViewHolder extends RecyclerView.ViewHolder {
    private Adapter adapter;
    private boolean swipeEnabled;

    public DismissibleViewHolder(View itemView, Adapter adp) {
        super(itemView);
        this.adapter = adp;
    }

    public final Adapter getAdapter() {
        return this.adapter;
    }

    public final boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public final void setSwipeEnabled(boolean value) {
        this.swipeEnabled = value;
    }

    public void openMainActivity() {
        if(this.itemView.getContext() instanceof MeaspaainActivity) {
            Context context = this.itemView.getContext();
            ((MeaspaainActivity)context).switchToHomeTab();
        }
    }

    public void bind(RewardTask task) {
    }

    public void scheduleRemove() {
        DismissibleViewHolder holder = this;
        // The removal runs 300 ms later on the view's message queue; the holder is captured so
        // that the static helper can reach the adapter.
        this.itemView.postDelayed(() -> removeItem(holder), 300L);
    }

    private static final void removeItem(DismissibleViewHolder holder) {
        try {
            // The position is read only when the delayed task runs; if the holder is no longer
            // bound, getAdapterPosition gives NO_POSITION (-1), remove throws
            // IndexOutOfBoundsException, and the catch falls back to a full refresh.
            List<RewardTask> items = new ArrayList<>();
            items.addAll(holder.getAdapter().getItems());
            items.remove(holder.getAdapterPosition());
            holder.getAdapter().notifyItemRemoved(holder.getAdapterPosition());
            // A new list is handed to setItems instead of editing the adapter's own list in place.
            holder.getAdapter().setItems(items);
        } catch (Exception e) {
            holder.getAdapter().notifyDataSetChanged();
        }

    }
}
