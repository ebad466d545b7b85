/*
 * Feeds a RecyclerView from a list of NamedTag options and keeps one current selection. Rows are
 * inflated in onCreateViewHolder, and each bind passes the option and the current selection to
 * AppViewHolder. When the adapter is clickable, a row click goes to onItemClick, which reports a
 * changed name through MessageHelper, stores the new selection, tells the ChoiceClickListener and
 * rebinds every row. The listener is also told of the initial selection once, at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.List;

/**
 * Adapter for a list of {@link NamedTag} items with one selected item.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<AppViewHolder> {
    /**
     * When null, a changed selection is reported with sendFlaggedNamedNotice; otherwise it goes to
     * sendNamedSummary.
     */
    private final RewardItem selectionTracker;
    private final List<NamedTag> items;
    private NamedTag selectedItem;
    private final ChoiceClickListener clickListener;
    /**
     * When false, rows still show the selected state but no click handler is bound to them.
     */
    private final boolean clickable;

    public ChoiceAdapter(RewardItem selectionTracker,
                         List<NamedTag> items,
                         NamedTag selectedItem,
                         ChoiceClickListener clickListener,
                         boolean clickable
    ) {
        super();
        // The selection must be non-null because onItemClick reads its name without a null check.
        Preconditions2.checkNotNullParameter(
                selectedItem,
                StringHelper.decode(
                        "")
        );
        this.selectionTracker = selectionTracker;
        this.items = items;
        this.selectedItem = selectedItem;
        this.clickListener = clickListener;
        this.clickable = clickable;
        // 预先选择
        if (clickListener != null) {
            clickListener.onItemSelected(selectedItem);
        }
    }

    public ChoiceAdapter(RewardItem itemRecord, List list,
                         NamedTag namedTag, ChoiceClickListener choiceClickListener,
                         boolean z, int i, EmptyHolder emptyHolder) {
        // Bitmask defaults: bit 1 replaces itemRecord with null and bit 16 forces clickable to
        // true; e.g. i = 17 gives a null tracker and a clickable adapter, while i = 0 keeps every
        // argument.
        this((i & 1) != 0 ? null : itemRecord, list,
                namedTag, choiceClickListener, (i & 16) != 0 ? true : z);
    }

    private static final void onItemClick(ChoiceAdapter adapter, View item) {
        Preconditions2.checkNotNullParameter(
                adapter,
                StringHelper.decode(
                        "")
        );
        if (item.getTag() != null) {
            Object tag = item.getTag();
            if (tag == null) {
                throw new NullPointerException(
                        StringHelper.decode(
                                "")
                );
            }
            NamedTag selectedItem = (NamedTag) tag;
            // A message is sent only when the clicked name differs from the current one, so
            // tapping the selected row again sends nothing but still re-notifies the listener
            // below.
            if (!Preconditions2.areEqual
                    (adapter.getSelectedItem().getName()
                            , selectedItem.getName())
            ) {
                if (adapter.selectionTracker == null) {
                    MessageHelper.sendFlaggedNamedNotice(
                            SessionTimer.instance.getRetryCount() == 0,
                            selectedItem.getName()
                    );
                } else {
                    MessageHelper.sendNamedSummary(
                            adapter.selectionTracker,
                            selectedItem.getName()
                    );
                }
            }
            adapter.setSelectedItem(selectedItem);
            NamedTag current = adapter.getSelectedItem();
            if (current != null) {
                ChoiceClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemSelected(current);
                }
            }
            // Rebinds all rows so that both the previously selected row and the new one redraw
            // their state.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullParameter(parent, StringHelper.decode(""));
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zmw_mo_gzwki, parent, false);
        Preconditions2.checkNotNullExpressionValue(item, StringHelper.decode(""));
        return new AppViewHolder(item);
    }

    public final void setSelectedItem(NamedTag io) {
        Preconditions2.checkNotNullParameter(io, StringHelper.decode(""));
        this.selectedItem = io;
    }

    @Override
    public int getItemCount() {
        List<NamedTag> arr = this.items;
        // A null list counts as empty.
        return arr == null ? 0 : arr.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        Preconditions2.checkNotNullParameter(holder, StringHelper.decode(""));
        NamedTag option;
        List<NamedTag> list = this.items;
        // Positions for which getOrNull yields null leave the holder untouched.
        if (list != null && (option = CollectionUtils.getOrNull(list, position)) != null) {
            holder.setSelectedState(option, this.getSelectedItem());
            if (this.clickable) {
                ChoiceAdapter adapter = ChoiceAdapter.this;
                holder.bind(option, v -> ChoiceAdapter.onItemClick(adapter, v));
            }

        }
    }

    public final NamedTag getSelectedItem() {
        return selectedItem;
    }
}
