/*
 * Immutable value object that holds the display data for one action entry: icon resource and
 * drawable, title, subtitle, button label, badge resource and three optional strings. The main
 * constructor rejects a null title, subtitle or button label through Preconditions2. The mask
 * constructor fills in defaults for omitted arguments and forwards to the main one. equals and
 * hashCode cover every field, so two items built from the same arguments match as map keys or in
 * list comparisons.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionItem {
    /**
     * Drawable resource id; the mask constructor stores 0 here when bit 1 is set.
     */
    private final int iconRes;
    private final Drawable icon;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence buttonLabel;
    private final int badgeRes;
    private final String tag;
    private final String link;
    private final String extra;

    public final String getTag() {
        return tag;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getBadgeRes() {
        return badgeRes;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public ActionItem(@DrawableRes int iconRes, Drawable icon, CharSequence title, CharSequence subtitle, CharSequence buttonLabel, @DrawableRes int badgeRes, String tag, String link, String extra) {
        // Title, subtitle and button label must be non-null; icon, tag, link and extra may be
        // null, and equals and hashCode allow for that.
        Preconditions2.checkNotNullParameter(title, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(subtitle, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(buttonLabel, StringHelper.decode(""));
        this.iconRes = iconRes;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.badgeRes = badgeRes;
        this.tag = tag;
        this.link = link;
        this.extra = extra;
    }

    // Applies default values for the parameters flagged in defaultsMask
    public ActionItem(int iconRes, Drawable icon, CharSequence title, CharSequence subtitle, CharSequence buttonLabel, int badgeRes, String tag, String link, String extra, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one parameter with its default: 1 iconRes, 2 icon, 8 subtitle, 32
        // badgeRes, 64 tag, 128 link, 256 extra. Title and button label have no default, so bits 4
        // and 16 change nothing. For example, mask 66 (2 + 64) keeps iconRes but passes null for
        // icon and tag. The subtitle default is the empty literal, which still passes the non-null
        // check.
        this((defaultsMask & 1) != 0 ? 0 : iconRes,
                (defaultsMask & 2) != 0 ? null : icon,
                title,
                (defaultsMask & 8) != 0 ? (CharSequence) "" : subtitle,
                buttonLabel,
                (defaultsMask & 32) != 0 ? 0 : badgeRes,
                (defaultsMask & 64) != 0 ? null : tag,
                (defaultsMask & 128) != 0 ? null : link,
                (defaultsMask & 256) != 0 ? null : extra);
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getButtonLabel() {
        return this.buttonLabel;
    }


    public final Drawable getIcon() {
        return this.icon;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionItem)) {
            return false;
        } else {
            ActionItem other = (ActionItem) o;
            // Fields are compared in declaration order: primitives with != and the rest with
            // Preconditions2.areEqual. Icon equality is whatever the Drawable class defines.
            if (this.iconRes != other.iconRes) {
                return false;
            } else if (!Preconditions2.areEqual(this.icon, other.icon)) {
                return false;
            } else if (!Preconditions2.areEqual(this.title, other.title)) {
                return false;
            } else if (!Preconditions2.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Preconditions2.areEqual(this.buttonLabel, other.buttonLabel)) {
                return false;
            } else if (this.badgeRes != other.badgeRes) {
                return false;
            } else if (!Preconditions2.areEqual(this.tag, other.tag)) {
                return false;
            } else if (!Preconditions2.areEqual(this.link, other.link)) {
                return false;
            } else {
                return Preconditions2.areEqual(this.extra, other.extra);
            }
        }
    }

    @Override
    public int hashCode() {
        int iconResValue = this.iconRes;
        int iconHash = 0;
        // Uses the usual 31-multiplier polynomial over the fields in equals order, with a null
        // icon, tag, link or extra adding 0. Title, subtitle and button label are dereferenced
        // directly, relying on the constructor's checks. For example, iconRes 5 with a null icon
        // gives 155 before the next multiply by 31 and the title hash.
        int result = iconResValue * 31;
        Drawable iconValue = this.icon;
        if (iconValue != null) {
            iconHash = iconValue.hashCode();
        }

        result = (((((result + iconHash) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.buttonLabel.hashCode()) * 31 + this.badgeRes) * 31;
        String value = this.tag;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.link;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.extra;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        return result + valueHash;
    }

    @Override
    public String toString() {
        // Puts a decoded label before each field and closes with ')'; a null field prints as
        // "null".
        return StringHelper.decode("") + this.iconRes + StringHelper.decode("") + this.icon + StringHelper.decode("") + this.title + StringHelper.decode("") + this.subtitle + StringHelper.decode("") + this.buttonLabel + StringHelper.decode("") + this.badgeRes + StringHelper.decode("") + this.tag + StringHelper.decode("") + this.link + StringHelper.decode("") + this.extra + ')';
    }
}
