/*
 * Picks an int view type for a reward list entry and keeps it beside the RewardItem it came from.
 * A private constructor sets the banner type and a placeholder item. Both public constructors call
 * it first: one then overrides just the type, and the other stores the given item and derives the
 * type from its locked flag, layout priority, zone and palette. The two getters only read fields
 * that are set during construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModeResolver {
    private int mode;
    private RewardItem state;

    /**
     * Gives an instance built from a view type alone a non-null placeholder item, and gives the
     * item constructor its banner fallback.
     */
    private ModeResolver() {
        RewardsListAdapter.Companion companion = RewardsListAdapter.companion;
        mode = companion.getTypeBanner();
        state = new RewardItem(0, null, 0, 0.0,
                0.0, 0, false, 0.0, 0, 0,
                0, 0, 0, 0, null, 0, null,
                null, null, null, null, null, 0, null,
                null, 0,  null,
                false, false, 0L, null, null,
                null, 0L, 0L, 0.0, 0,
                null,-1, 63,
                null);
    }

    /**
     * Keeps the placeholder item and stores viewType without checking it.
     */
    public ModeResolver(int viewType) {
        this();
        mode = viewType;
    }

    /**
     * The banner type is already in the field when the branches run. The local mode below shadows
     * it and is copied over only at the end, so an early return leaves the banner type in place.
     */
    public ModeResolver(RewardItem redeem) {
        this();
        state = redeem;

        int mode;

        // Locked items go by layout priority: none and low give text, normal gives button, and
        // only high consults the palette; any other priority gives banner.
        if (redeem.isLocked()) {
            Priority layout = redeem.getLayout();
            Priority.PriorityFactory priorityFactory = Priority.factory;

            if (Intrinsics.areEqual(layout, priorityFactory.getNone())
                    || Intrinsics.areEqual(layout, priorityFactory.getLow())) {
                mode = RewardsListAdapter.companion.getTypeText();
            }
            else if (Intrinsics.areEqual(layout, priorityFactory.getNormal())) {
                mode = RewardsListAdapter.companion.getTypeButton();
            }
            else if (Intrinsics.areEqual(layout, priorityFactory.getHigh())){
                Palette palette = redeem.getPalette();
                Palette.Companion paletteFactory = Palette.companion;

                if (Intrinsics.areEqual(palette, paletteFactory.getWarm())) {
                    mode = RewardsListAdapter.companion.getTypeSection();
                }
                else if (Intrinsics.areEqual(palette, paletteFactory.getVivid())) {
                    mode = RewardsListAdapter.companion.getTypeTile();
                }
                else if (Intrinsics.areEqual(palette, paletteFactory.getMuted())) {
                    mode = RewardsListAdapter.companion.getTypeVideo();
                }
                else if (Intrinsics.areEqual(palette, paletteFactory.getPastel())) {
                    mode = RewardsListAdapter.companion.getTypeRow();
                }
                else {
                    mode = RewardsListAdapter.companion.getTypeBanner();
                }
            }
            else {
                mode = RewardsListAdapter.companion.getTypeBanner();
            }
        }
        else if (Intrinsics.areEqual(redeem.getZone(), StatusCode2.COMPANION.getSecond())) {
            Palette palette = redeem.getPalette();
            Palette.Companion paletteFactory = Palette.companion;

            if (Intrinsics.areEqual(palette, paletteFactory.getWarm())) {
                mode = RewardsListAdapter.companion.getTypePromo();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getCool())) {
                mode = RewardsListAdapter.companion.getTypeCarousel();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getNeutral())) {
                mode = RewardsListAdapter.companion.getTypeSpin();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getDark())){
                mode = RewardsListAdapter.companion.getTypeOffer();
            }
            else {
                // Unknown palette: keep the default mode
                return;
            }
        }
        else {
            // All remaining unlocked items go by palette, with banner for an unknown one through
            // the else branch.
            Palette palette = redeem.getPalette();
            Palette.Companion paletteFactory = Palette.companion;

            if (Intrinsics.areEqual(palette, paletteFactory.getLight())) {
                // Light items get type 15 only when speed is positive and the item is enabled;
                // speed 0, or any disabled item, gets the default type.
                mode =
                        redeem.getSpeed() > 0 && redeem.isEnabled()
                                ? 15
                                : RewardsListAdapter.companion.getTypeDefault();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getWarm())) {
                mode = RewardsListAdapter.companion.getTypeBonus();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getVivid())) {
                mode = RewardsListAdapter.companion.getTypeLink();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getMuted())) {
                mode = RewardsListAdapter.companion.getTypeGroup();
            }
            else if (Intrinsics.areEqual(palette, paletteFactory.getPastel())) {
                mode = RewardsListAdapter.companion.getTypeImage();
            }
            else {
                mode = RewardsListAdapter.companion.getTypeBanner();
            }
        }

        // Skipped only by the unknown-palette return in the zone branch.
        this.mode = mode;
    }

    public final int getMode() {
        return mode;
    }

    public final RewardItem getState() {
        return state;
    }
}
