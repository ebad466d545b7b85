/*
 * Feeds a RecyclerView from a list of ModeResolver rows, each carrying an int mode that serves as
 * its view type. submitItems wraps each RewardItem in a row, adds a header row at the top when
 * RemoteFlagManager is enabled, appends a footer and refreshes the whole list. onCreateViewHolder
 * maps each mode to a layout and holder class, and onBindViewHolder passes the row and the current
 * selection mode to that holder. Each adapter registers itself with RemoteFlagManager when
 * created, and setSelectionMode redraws every row. Companion exposes the mode values to other
 * classes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.ArrayList;
import java.util.List;

public final class RewardsListAdapter extends RecyclerView.Adapter<RewardViewHolder7> implements OnRefreshListener {
    /**
     * Shared static accessor for the type values; the EmptyHolder passed to its constructor is
     * ignored.
     */
    public static final Companion companion = new Companion(null);

    private final static int TYPE_DEFAULT = 0;

    private final static int TYPE_ITEM = 1;

    private final static int TYPE_FOOTER = 2;

    private final static int TYPE_HEADER = 3;

    private final static int TYPE_SECTION = 10;

    private final static int TYPE_BANNER = 11;

    private final static int TYPE_CARD = 12;

    private final static int TYPE_LINK = 13;
    private final static int TYPE_GROUP = 14;
    private final static int TYPE_TILE = 101;
    private final static int TYPE_ROW = 102;
    private final static int TYPE_BUTTON = 103;
    private final static int TYPE_IMAGE = 104;
    private final static int TYPE_TEXT = 105;
    private final static int TYPE_VIDEO = 106;

    private final static int TYPE_PROMO = 201;

    private final static int TYPE_OFFER = 202;

    private final static int TYPE_BONUS = 203;

    private final static int TYPE_SPIN = 204;
    /**
     * Rows in display order. getItems returns this same list, so code that changes it must notify
     * the adapter itself.
     */
    private List<ModeResolver> items = new ArrayList();
    private boolean selectionMode;

    {
        // Runs for every instance, registering the adapter with RemoteFlagManager as an
        // OnRefreshListener as soon as it is created.
        RemoteFlagManager.INSTANCE.addListener(this);
    }


    public RewardsListAdapter() {
    }

    public final void submitItems(List<RewardItem> list) {
        Preconditions2.requireNonNullArg(list, StringHelper.decode(""));
        // Replaces the rows rather than appending, so each call shows exactly the submitted list
        // plus the header and footer rows.
        items.clear();
        for (RewardItem reward : list) {
            items.add(new ModeResolver(reward));
        }
        // The header goes in at index 0 after the rewards are added, which shifts every reward
        // down by one position.
        if (RemoteFlagManager.INSTANCE.isEnabled()) {
            items.add(0, new ModeResolver(TYPE_HEADER));
        }

        // The footer is added whenever any row exists, including a lone header. With the flag on,
        // an empty list becomes a header followed by a footer; with the flag off it stays empty
        // and gets no footer.
        if (items.size() > 0) {
            items.add(new ModeResolver(TYPE_FOOTER));
        }

        notifyDataSetChanged();
    }

    @Override
    public void setSelectionMode(boolean z) {
        selectionMode = z;
        notifyDataSetChanged();
    }


    @Override
    public RewardViewHolder7 onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.requireNonNullArg(viewGroup, StringHelper.decode(""));
        RewardViewHolder7 viewHolder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate;
        if (i == TYPE_DEFAULT) {
            inflate = from.inflate(R.layout.kus_ei_hlnis, viewGroup, false);

            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new LabelViewHolder(inflate);
        } else if (i == TYPE_ITEM) {
            inflate = from.inflate(R.layout.hwn_aa_rqgnx, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder7(inflate);
        } else if (i == TYPE_FOOTER) {
            inflate = from.inflate(R.layout.gkl_ei_mllyb, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder7(inflate);
        } else if (i == TYPE_HEADER) {
            inflate = from.inflate(R.layout.yen_zo_vupti, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder4(inflate);
        } else if (i == TYPE_SECTION) {
            inflate = from.inflate(R.layout.fnz_jw_picwd, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder6(inflate);
        } else if (i == 15) {
            inflate = from.inflate(R.layout.wml_ij_mhwzz, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder2(inflate);
        } else if (i == TYPE_BANNER) {
            inflate = from.inflate(R.layout.uya_oi_awled, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardProgressViewHolder(inflate);
        } else if (i == TYPE_CARD) {
            inflate = from.inflate(R.layout.ibq_kw_mrfxn, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new CardViewHolder(inflate);
        } else if (i == TYPE_LINK) {
            inflate = from.inflate(R.layout.rgh_vk_pmlri, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new LinkViewHolder(inflate);
        } else if (i == TYPE_GROUP) {
            inflate = from.inflate(R.layout.tly_xt_argjw, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new GroupViewHolder(inflate);
        } else if (i == TYPE_TILE) {
            inflate = from.inflate(R.layout.ebb_ny_vnvns, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardItemViewHolder2(inflate);
        } else if (i == TYPE_ROW) {
            inflate = from.inflate(R.layout.iua_fk_drgne, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder3(inflate);
        } else if (i == TYPE_BUTTON) {
            inflate = from.inflate(R.layout.wzi_ud_oymka, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new ProgressViewHolder(inflate);
        } else if (i == TYPE_IMAGE) {
            inflate = from.inflate(R.layout.jwy_ud_seznl, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardItemViewHolder(inflate);
        } else if (i == TYPE_TEXT) {
            inflate = from.inflate(R.layout.wnc_ek_nhstg, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new TextViewHolder(inflate);
        } else if (i == TYPE_VIDEO) {
            inflate = from.inflate(R.layout.ntf_ld_ftpsz, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new AmountItemHolder(inflate);
        } else if (i == TYPE_PROMO) {
            inflate = from.inflate(R.layout.nyk_or_vbsuw, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new RewardViewHolder(inflate);
        } else if (i == TYPE_OFFER) {
            inflate = from.inflate(R.layout.qwc_dl_dtgai, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new ItemViewHolder(inflate);
        } else if (i == TYPE_BONUS) {
            inflate = from.inflate(R.layout.vuf_ys_vrixp, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new ItemViewHolder3(inflate);
        } else if (i == TYPE_SPIN) {
            inflate = from.inflate(R.layout.mhk_bj_jkqnl, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new ItemViewHolder4(inflate);
        } else {
            inflate = from.inflate(R.layout.kus_ei_hlnis, viewGroup, false);
            Preconditions2.requireNonNullValue(inflate, StringHelper.decode(""));
            viewHolder = new LabelViewHolder(inflate);
        }
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // getOrNull gives null for a position outside the list; the base getItemViewType then
        // returns 0, which onCreateViewHolder treats as TYPE_DEFAULT.
        ModeResolver resolver = CollectionUtils.getOrNull(items, i);
        return resolver == null ? super.getItemViewType(i) : resolver.getMode();
    }

    public final List<ModeResolver> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RewardViewHolder7 holder, int position) {
        Preconditions2.requireNonNullArg(holder, StringHelper.decode(""));
        // Set before the null check, so even a position with no row receives the current selection
        // mode.
        holder.setBusy(selectionMode);
        final ModeResolver state = CollectionUtils.getOrNull(getItems(), position);
        if (state != null) {
            holder.bind(state);
        }
    }

    /**
     * Returns the item_content view of one child of recyclerView, tagged with its row's state. It
     * falls back to the child itself when that lookup fails, and returns null when the child
     * cannot be fetched.
     */
    public final View findItemContent(RecyclerView recyclerView) {
        Preconditions2.requireNonNullArg(recyclerView, StringHelper.decode(""));
        // Counts rows up to and including the first whose mode is not ITEM, FOOTER or HEADER, so i
        // - 1 is that row's index; for rows [HEADER, ITEM, SECTION] the loop stops at i = 3,
        // giving index 2. If every row has one of those three modes, i - 1 is the last index, such
        // as 3 for [HEADER, ITEM, ITEM, FOOTER].
        int i = 0;
        for (ModeResolver state : items) {
            i++;
            if (!(state.getMode() == TYPE_ITEM || state.getMode() == TYPE_FOOTER || state.getMode() == TYPE_HEADER)) {
                break;
            }
        }
        View childAt;
        try {
            // The same index is used both as a child position in the RecyclerView and as a row
            // index; any exception while fetching the child yields null.
            childAt = recyclerView.getChildAt(i - 1);
        } catch (Exception e) {
            return null;
        }
        // If the child has no item_content view or the row lookup throws, the exception is
        // swallowed and the child view is returned without a tag.
        try {
            View findViewById = childAt.findViewById(R.id.item_content);
            findViewById.setTag(((ModeResolver) getItems().get(i - 1)).getState());
            return findViewById;
        } catch (Exception e) {
            return childAt;
        }
    }

    /**
     * The accessors return the adapter's private type values, and several return a constant with a
     * different name. getTypeButton returns 13 (TYPE_LINK), getTypeLink and getTypeText both
     * return 105, getTypeHeader returns 10, getTypeSection returns 103, and getTypeBonus and
     * getTypeCarousel both return 203.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder emptyHolder) {
            this();
        }

        public final int getTypeGroup() {
            return RewardsListAdapter.TYPE_GROUP;
        }

        public final int getTypeCard() {
            return RewardsListAdapter.TYPE_CARD;
        }

        public final int getTypeDefault() {
            return RewardsListAdapter.TYPE_DEFAULT;
        }

        public final int getTypeTile() {
            return RewardsListAdapter.TYPE_TILE;
        }

        public final int getTypeOffer() {
            return RewardsListAdapter.TYPE_OFFER;
        }

        public final int getTypeBanner() {
            return RewardsListAdapter.TYPE_BANNER;
        }

        public final int getTypeVideo() {
            return RewardsListAdapter.TYPE_VIDEO;
        }

        public final int getTypeImage() {
            return RewardsListAdapter.TYPE_IMAGE;
        }


        public final int getTypeButton() {
            return RewardsListAdapter.TYPE_LINK;
        }

        public final int getTypeLink() {
            return RewardsListAdapter.TYPE_TEXT;
        }

        public final int getTypeHeader() {
            return RewardsListAdapter.TYPE_SECTION;
        }


        public final int getTypeRow() {
            return RewardsListAdapter.TYPE_ROW;
        }


        public final int getTypeBonus() {
            return RewardsListAdapter.TYPE_BONUS;
        }

        public final int getTypeSection() {
            return RewardsListAdapter.TYPE_BUTTON;
        }

        public final int getTypePromo() {
            return RewardsListAdapter.TYPE_PROMO;
        }

        public final int getTypeSpin() {
            return RewardsListAdapter.TYPE_SPIN;
        }

        /** A locked item without a high layout: the plain text row. */
        public final int getTypeText() {
            return RewardsListAdapter.TYPE_TEXT;
        }

        /** The other zone's third type: the one 20x code left by promo, offer and spin. */
        public final int getTypeCarousel() {
            return RewardsListAdapter.TYPE_BONUS;
        }
    }
}
