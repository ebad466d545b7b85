/*
 * RecyclerView holder for one list item. bind attaches a tag and a click listener to the item
 * view. setSelectedState styles the app icon from MessageHelper.getIconForType and toggles the
 * selection mark by comparing the tag with the selected one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    private View view;

    public AppViewHolder(View view) {
        super(view);
        this.view = view;
    }

    private static final ImageView getSelectIcon(Lazy<? extends ImageView> icon) {
        Object value = icon.getValue();
        return (ImageView) value;
    }

    private static final ImageView getAppIcon(Lazy<? extends ImageView> icon) {
        Object value = icon.getValue();
        return (ImageView) value;
    }

    public final void bind(NamedTag tag, @Nullable View.OnClickListener listener) {
        this.view.setTag(tag);
        this.view.setOnClickListener(listener);
    }

    public final View getView() {
        return this.view;
    }

    public final void setSelectedState(NamedTag tag, NamedTag selectedTag) {
        // Both child views are looked up lazily on each call, so findViewById runs only for the
        // views actually touched and nothing is cached between calls.
        final Lazy<ImageView> appIcon = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView) AppViewHolder.this.getView().findViewById(R.id.iv_app);
            }
        });
        final Lazy<ImageView> selectIcon = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView) AppViewHolder.this.getView().findViewById(R.id.iv_select);
            }
        });
        int iconForType = MessageHelper.getIconForType(tag);
        // Only a positive resource ID is applied. Otherwise the background is first set to the
        // color -1 (opaque white) and then the background resource is reset with 0.
        if (iconForType > 0) {
            getAppIcon(appIcon).setBackgroundResource(iconForType);
        } else {
            getAppIcon(appIcon).setBackgroundColor(-1);
            getAppIcon(appIcon).setBackgroundResource(0);
        }
        // Visibility 0 is VISIBLE and 8 is GONE. With a null selectedTag the mark keeps whatever
        // visibility it already had.
        if (selectedTag != null) {
            getSelectIcon(selectIcon).setVisibility(tag.equals(selectedTag) ? 0 : 8);
        }
    }
}
