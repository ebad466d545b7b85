/*
 * Displays a list of FieldItem objects in a RecyclerView, choosing the row layout and holder by
 * each item's runtime class. getItemViewType maps ToastRule, RequestPermissionTask and
 * EmptyStringRule to types 1, 2 and 3. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder hands the item at that position to the holder's bind. setItems replaces the
 * whole list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    private final int viewTypeFirst = 1;

    private final int viewTypeSecond = 2;

    private final int viewTypeThird = 3;

    /**
     * This is the adapter's own list, read by every callback; getItems exposes it live, so changes
     * made through it only appear after a notify call.
     */
    private List<FieldItem<?>> items = new ArrayList<>();

    public final void setItems(@NonNull List<FieldItem<?>> items) {
        Intrinsics.checkNotNullParameter(items, StringHelper.decode(""));
        marker();
        // Copies the elements rather than keeping the caller's list, so later changes to that list
        // do not reach the adapter.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringHelper.decode(""));
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 and any unmatched type share the first layout and ItemViewHolder5.
        if (i == viewTypeFirst) {
            View view = from.inflate(R.layout.alc_qy_wmwvq, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, StringHelper.decode(""));
            return new ItemViewHolder5(view);
        }
        if (i == viewTypeSecond) {
            View inflate = from.inflate(R.layout.cow_fm_ivcqw, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringHelper.decode(""));
            return new TextFieldViewHolder(inflate);
        } else if (i == viewTypeThird) {
            View inflate = from.inflate(R.layout.ukg_gc_mzcgi, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringHelper.decode(""));
            return new DatePickerViewHolder(inflate);
        } else {

            View view = from.inflate(R.layout.alc_qy_wmwvq, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, StringHelper.decode(""));
            return new ItemViewHolder5(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        marker();
        FieldItem<?> fieldItem = items.get(i);
        if (fieldItem instanceof ToastRule) {
            return viewTypeFirst;
        } else if (fieldItem instanceof RequestPermissionTask) {
            return viewTypeSecond;
        } else if (fieldItem instanceof EmptyStringRule) {
            return viewTypeThird;
        } else {
            // RecyclerView.Adapter's default returns 0 here, so items of any other class land in
            // the fallback branch of onCreateViewHolder and get the first layout.
            return super.getItemViewType(i);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, StringHelper.decode(""));
        holder.bind(items.get(i));
    }

    public final List<FieldItem<?>> getItems() {
        return items;
    }

    public final int marker() {
        return 11;
    }
}
