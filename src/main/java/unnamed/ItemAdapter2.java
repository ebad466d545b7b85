/*
 * RecyclerView-style adapter over a private list of ViewItem. Each item's getViewType selects the
 * holder class that onCreateViewHolder builds, and binding hands the holder its position and item.
 * setItems replaces the whole list and then calls renderAll to redraw.
 */
package unnamed;

import android.view.ViewGroup;

import com.peldeza.reaspaesea.teaspaurn.veaspaiew.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter2 extends ItemListAdapter<ListItemHolder> {


    private final List<ViewItem> items;

    public ItemAdapter2() {
        this.items = (List) (new ArrayList());
    }


    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        ListItemHolder holder;
        // View type 1 builds a ViewGroupHolder and 2 builds a LazyViewHolder; any other value,
        // including types added later, falls back to DefaultViewHolder.
        switch (viewType) {
            case 1:
                holder = new ViewGroupHolder(parent);
                break;
            case 2:
                holder = new LazyViewHolder(parent);
                break;
            default:
                holder = new DefaultViewHolder(parent);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return (this.items.get(position)).getViewType();
    }

    public final int getColumnCount() {
        return 11;
    }

    /**
     * A null list just empties the adapter. The list is copied into the adapter's own list, so
     * later changes to newItems are not seen.
     */
    public final void setItems(List<ViewItem> newItems) {
        this.getColumnCount();
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }

        this.renderAll();
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        holder.bindData(position, (ViewItem) this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
