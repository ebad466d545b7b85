package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

import java.util.ArrayList;
import java.util.List;

// Home task list: a banner header row, then one row per task.
public final class Adapter extends RecyclerView.Adapter<DismissibleViewHolder> {
    private final List<RewardTask> items = new ArrayList<>();
    private final RewardTask header = new RewardTask();

    public enum ViewType {
        HEADER,
        TASK
    }

    // Progress state of a task row.
    public enum State {
        DEFAULT,
        ACTIVE,
        PENDING,
        LOCKED,
        AVAILABLE,
        CLAIMED,
        COMPLETED,
        EXPIRED,
        // A task counted by app usage time (UsageRanker.buildItem).
        USAGE
    }

    public Adapter() {
        this.items.add(this.header);
    }

    public final List<RewardTask> getItems() {
        return this.items;
    }

    // The tasks to show; the header row is kept in front of them (a list taken from getItems()
    // already holds it).
    public final void setItems(List<RewardTask> tasks) {
        List<RewardTask> rows = new ArrayList<>();
        rows.add(this.header);
        if (tasks != null) {
            for (RewardTask task : tasks) {
                if (task != this.header) {
                    rows.add(task);
                }
            }
        }
        this.items.clear();
        this.items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ViewType.HEADER.ordinal() : ViewType.TASK.ordinal();
    }

    @Override
    public DismissibleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            BeaspaannerView banner = new BeaspaannerView(parent.getContext(), null);
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder2(banner, this);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_item_double, parent, false);
        return new BoardTileViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(DismissibleViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
