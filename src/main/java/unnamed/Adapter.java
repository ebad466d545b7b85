package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.beaspaanner.BeaspaannerView;

import java.util.ArrayList;
import java.util.List;

// Home task board: a banner header row, the two-offer reward tile (until both of its rewards are
// collected), then one row per play-to-earn task.
public final class Adapter extends RecyclerView.Adapter<DismissibleViewHolder> {
    private final List<RewardTask> items = new ArrayList<>();
    private final RewardTask header = new RewardTask();
    private final RewardTask tile = new RewardTask();

    public enum ViewType {
        HEADER,
        TILE,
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
        this.items.addAll(rowsOf(null));
    }

    public final List<RewardTask> getItems() {
        return this.items;
    }

    // The tasks to show; the header and tile rows are kept in front of them (a list taken from
    // getItems() already holds them).
    public final void setItems(List<RewardTask> tasks) {
        List<RewardTask> rows = rowsOf(tasks);
        this.items.clear();
        this.items.addAll(rows);
        notifyDataSetChanged();
    }

    // The tasks anew after a row's reward: the rows are compared (ItemDiffCallback) and only the
    // changes are handed to the list.
    public final void updateRecords(List<RewardTask> tasks) {
        List<RewardTask> rows = rowsOf(tasks);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(new ArrayList<>(this.items), rows));
        this.items.clear();
        this.items.addAll(rows);
        diff.dispatchUpdatesTo(this);
    }

    private List<RewardTask> rowsOf(List<RewardTask> tasks) {
        List<RewardTask> rows = new ArrayList<>();
        rows.add(this.header);
        if (!ProgressStore.instance.isReady()) {
            rows.add(this.tile);
        }
        if (tasks != null) {
            for (RewardTask task : tasks) {
                if (task != this.header && task != this.tile) {
                    rows.add(task);
                }
            }
        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        RewardTask item = this.items.get(position);
        if (item == this.header) {
            return ViewType.HEADER.ordinal();
        }
        return item == this.tile ? ViewType.TILE.ordinal() : ViewType.TASK.ordinal();
    }

    @Override
    public DismissibleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            BeaspaannerView banner = new BeaspaannerView(parent.getContext(), null);
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder2(banner, this);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.TILE.ordinal()) {
            return new BoardTileViewHolder(inflater.inflate(R.layout.reward_item_double, parent, false), this);
        }
        View view = inflater.inflate(R.layout.delay_task, parent, false);
        return new ActionViewHolder(view, this);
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
