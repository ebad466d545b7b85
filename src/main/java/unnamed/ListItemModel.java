/*
 * Immutable value holding an icon, given as a drawable resource id, a Drawable or both, plus a
 * title, subtitle and badge resource. Title and subtitle are required, while the icon may be null
 * and resource ids may be 0. equals and hashCode cover all five fields, so two models match only
 * when every field matches.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public final class ListItemModel {
    private final int iconRes;
    private final Drawable icon;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final int badgeRes;

    public ListItemModel(@DrawableRes int iconRes, Drawable icon, CharSequence title, CharSequence subtitle, @DrawableRes int badgeRes) {
        Preconditions2.checkNotNullParameter(title, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(subtitle, StringHelper.decode(""));
        this.iconRes = iconRes;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeRes = badgeRes;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ListItemModel(int iconRes, Drawable icon, CharSequence title, CharSequence subtitle, int badgeRes, int mask, EmptyHolder defaultConstructorMarker) {
        // Bit 1 clears iconRes to 0, bit 2 clears icon to null and bit 16 clears badgeRes to 0.
        // Title and subtitle have no default, so bits 4 and 8 change nothing; for example mask 17
        // keeps icon, title and subtitle but zeroes both resource ids.
        this((mask & 1) != 0 ? 0 : iconRes, (mask & 2) != 0 ? null : icon, title, subtitle, (mask & 16) != 0 ? 0 : badgeRes);
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final int getBadgeRes() {
        return badgeRes;
    }

    @Override
    public String toString() {
        return StringHelper.decode("")
                + iconRes + StringHelper.decode("")
                + icon + StringHelper.decode("")
                + title + StringHelper.decode("")
                + subtitle + StringHelper.decode("")
                + badgeRes + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold in field order: iconRes 1, null icon, then title, subtitle and
        // badge each mixed in by multiplying the running value by 31.
        int result = iconRes;
        // A null icon contributes 0 so models without a Drawable still hash.
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        // No null check is needed because the constructor rejects a null title or subtitle.
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + badgeRes;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemModel)) {
            return false;
        }
        ListItemModel it = (ListItemModel) other;
        // Fields are checked in the same order as in hashCode, stopping at the first mismatch.
        if (iconRes != it.iconRes) {
            return false;
        }
        if (!Preconditions2.areEqual(icon, it.icon)) {
            return false;
        }
        if (!Preconditions2.areEqual(title, it.title)) {
            return false;
        }
        if (!Preconditions2.areEqual(subtitle, it.subtitle)) {
            return false;
        }
        return badgeRes == it.badgeRes;
    }
}
