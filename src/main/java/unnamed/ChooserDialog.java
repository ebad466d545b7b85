/*
 * Opens the item picker for an optional reward item. show asks SessionTimer for a list of cards
 * chosen by the item's level and zone, and picks the category card. It then builds or reuses a
 * BaseRecord for the item, and passes all of this to ItemPickerDialog in a ContentState. Along the
 * way it may write a composed item's JSON into the reward item's remark and into SessionTimer's
 * last id, so later calls read that shared session state back. The companion's splitLabel is a
 * separate string helper.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Pair;

public final class ChooserDialog extends EmptyBase {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder marker) {
            this();
        }

        /**
         * An empty input, or one without the separator, gives ("", str). If the split gives at
         * least two parts, only the first two are kept, so "a<sep>b<sep>c" gives ("a", "b"). If it
         * gives one part, the result is ("", that part).
         */
        public final Pair<String, String> splitLabel(String str) {
            Intrinsics.checkParameter(str, StringHelper.decode(""));
            if (!(str.length() == 0)) {
                if (StringsKt.contains(str, StringHelper.decode(""), false, 2, null)) {
                    List<String> parts = StringsKt.split(str, new String[]{StringHelper.decode("")}, false, 0, 6, null);
                    if (parts.size() >= 2) {
                        return new Pair<>(parts.get(0), parts.get(1));
                    }
                    return new Pair<>("", parts.get(0));
                }
            }
            return new Pair<>("", str);
        }
    }

    /**
     * Bits 2, 4 and 8 of mask replace rewardItem with null, flag with false and listener with
     * null. Bit 1 is not read, so context always passes through. For example, mask 6 calls
     * show(context, null, false, listener).
     */
    public static void showWithDefaults(ChooserDialog dialog, Context context, RewardItem rewardItem, boolean flag, ItemPickerDialog.SelectionListener listener, int mask, Object ignored) {
        dialog.show(context, (mask & 2) != 0 ? null : rewardItem, (mask & 4) != 0 ? false : flag, (mask & 8) != 0 ? null : listener);
    }

    public final void show(Context context, RewardItem rewardItem, boolean flag, ItemPickerDialog.SelectionListener listener) {
        String str;
        String categoryName;
        NamedTag category;
        Intrinsics.checkParameter(context, StringHelper.decode(""));
        // A null reward item asks for level 0, and its null zone never equals
        // StatusCode2.COMPANION.getSecond(). Several branches below call list.get(0), so this list
        // must not be empty.
        List<NamedTag> list = SessionTimer.instance.listCards(rewardItem == null ? 0 : rewardItem.getLevel(), Intrinsics.areEqual(rewardItem == null ? null : rewardItem.getZone(), StatusCode2.COMPANION.getSecond()));
        String str2 = "";
        // The item's label (null is treated as "") is looked up with NamedTag.companion.find. The
        // first card is used when nothing is found or the result is not in the list. With no item,
        // the session's current card is used, else the first card.
        if (rewardItem != null) {
            NamedTag.Companion companion = NamedTag.companion;
            String label = rewardItem.getLabel();
            if (label != null) {
                str2 = label;
            }
            NamedTag find = companion.find(str2);
            if (find == null) {
                find = list.get(0);
            }
            category = list.contains(find) ? find : list.get(0);
        } else if (SessionTimer.instance.getCurrentCard() != null) {
            category = SessionTimer.instance.getCurrentCard();
        } else {
            category = list.get(0);
        }
        BaseRecord item = null;
        BaseRecord currentItem = null;
        if (rewardItem != null) {
            // With no remark but a code or caption, a new item is composed from the category name,
            // code and caption. Its JSON is stored as the remark and as the session's last id, so
            // the next call for this same reward item takes the else branch.
            if ((rewardItem.getRemark().length() == 0) && ((rewardItem.getCode().length() > 0) || (rewardItem.getCaption().length() > 0))) {
                DataFieldBuilder dataFieldBuilder = DataFieldBuilder.INSTANCE;
                if (category == null || (categoryName = category.getName()) == null) {
                    categoryName = "";
                }
                ComposedItemData w = dataFieldBuilder.createFromParts(categoryName, rewardItem.getCode(), rewardItem.getCaption());
                currentItem = w;
                item = currentItem;
                String jSONObject = w.toJson().toString();
                Intrinsics.checkExpression(jSONObject, StringHelper.decode(""));
                rewardItem.setRemark(jSONObject);
                SessionTimer.instance.setLastId(jSONObject);
            } else {
                DataFieldBuilder dataFieldBuilder2 = DataFieldBuilder.INSTANCE;
                // An empty remark reaches this point only when code and caption are both empty.
                // The session's last id is then used only if the item's label equals the category
                // name.
                str = rewardItem.getRemark();
                if (str.length() == 0) {
                    if (Intrinsics.areEqual(rewardItem.getLabel(), category == null ? null : category.getName())) {
                        str = SessionTimer.instance.getLastId();
                    } else {
                        str = "";
                    }
                }
                BaseRecord node = dataFieldBuilder2.createNode(category, str);
                currentItem = node;
                item = currentItem;
            }
        }
        // This runs when rewardItem is null or a builder returned null. It first composes from the
        // current card and its saved or current id when there is no last id yet, storing the JSON
        // as the last id. Next it rebuilds from the last id and the current card. Otherwise it
        // uses an empty node on the first card.
        if (item == null) {
            if ((SessionTimer.instance.getLastId().length() == 0) && SessionTimer.instance.getCurrentCard() != null && ((SessionTimer.instance.getSavedId().length() > 0) || SessionTimer.instance.getCurrentId().length() > 0)) {
                DataFieldBuilder dataFieldBuilder3 = DataFieldBuilder.INSTANCE;
                NamedTag currentCard = SessionTimer.instance.getCurrentCard();
                Intrinsics.checkNotNull(currentCard);
                ComposedItemData w2 = dataFieldBuilder3.createFromParts(currentCard.getName(), SessionTimer.instance.getSavedId(), SessionTimer.instance.getCurrentId());
                currentItem = w2;
                item = currentItem;
                String jSONObject2 = w2.toJson().toString();
                Intrinsics.checkExpression(jSONObject2, StringHelper.decode(""));
                SessionTimer.instance.setLastId(jSONObject2);
            } else if ((SessionTimer.instance.getLastId().length() > 0) && SessionTimer.instance.getCurrentCard() != null) {
                currentItem = DataFieldBuilder.INSTANCE.createNode(SessionTimer.instance.getCurrentCard(), SessionTimer.instance.getLastId());
                item = currentItem;
            } else {
                currentItem = DataFieldBuilder.INSTANCE.createNode(list.get(0), "");
                item = currentItem;
            }
        }
        // rewardItem may still be null here; ContentState carries it with the chosen item and
        // category.
        ContentState state = new ContentState(rewardItem, item, category);

        ItemPickerDialog.Companion.show(context, list, state, flag, listener);
    }
}
