/*
 * Shows MediaItem rows, inflating reward_item for each and binding it through a ReportRecord that
 * carries the adapter's category, the item, 0 and an empty string. The category is fixed at
 * construction, while setItems swaps the whole contents and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.ArrayList;
import java.util.List;

// App list: one row per MediaItem; the category tells where the list is shown (for reporting).
public final class ItemAdapter extends RecyclerView.Adapter<AppItemViewHolder> {
    private final Category category;
    private final List<MediaItem> items = new ArrayList<>();

    public enum Category {
        DEFAULT,
        NOTIFICATION
    }

    public ItemAdapter() {
        this(Category.DEFAULT);
    }

    public ItemAdapter(Category category) {
        // A null category falls back to DEFAULT.
        this.category = category == null ? Category.DEFAULT : category;
    }

    /**
     * Kotlin default-argument form: bit 1 of mask set means category was omitted, so DEFAULT is
     * used; marker is never read.
     */
    public ItemAdapter(Category category, int mask, Object marker) {
        this((mask & 1) != 0 ? Category.DEFAULT : category);
    }

    public final Category getCategory() {
        return this.category;
    }

    /**
     * Returns the live backing list rather than a copy, so changing it directly skips
     * notifyDataSetChanged.
     */
    public final List<MediaItem> getItems() {
        return this.items;
    }

    public final void setItems(List<? extends MediaItem> list) {
        // Clearing first makes this a full replace; a null list leaves the adapter empty but still
        // redraws.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_item, parent, false);
        return new AppItemViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(AppItemViewHolder holder, int position) {
        // A new ReportRecord is built on every bind.
        holder.bind(new ReportRecord(this.category, this.items.get(position), 0, ""));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
