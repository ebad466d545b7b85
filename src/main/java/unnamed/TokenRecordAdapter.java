/*
 * Adapter that keeps its own copy of the record list, inflates an item_token_record row for each
 * position and hands the matching BaseTask to a RewardViewHolder5 to draw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;

import java.util.ArrayList;
import java.util.List;

// The token records of the local database (debug panel's record list): one row per BaseTask.
public final class TokenRecordAdapter extends RecyclerView.Adapter<RewardViewHolder5> {
    private final List<BaseTask> items = new ArrayList<>();

    /**
     * Returns the live backing list, so edits made through it are not followed by any change
     * notification.
     */
    public final List<BaseTask> getItems() {
        return this.items;
    }

    public final void setItems(List<BaseTask> list) {
        this.items.clear();
        // A null list just clears the rows. The caller's list is copied, so later changes to it do
        // not reach the adapter.
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RewardViewHolder5 onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_record, parent, false);
        return new RewardViewHolder5(view);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder5 holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
