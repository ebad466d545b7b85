/*
 * Holds integer constants named for layout dimensions such as padding, margin, radius and text
 * size, read by other code as plain static ints.
 */
package unnamed;

public final class DimenRes {
    public static final int padding = 2131165358;
    public static final int margin = 2131165342;
    public static final int radius = 2131165356;
    public static final int textSize = 2131165379;
    public static final int spacing = 2131165355;
    public static final int elevation = 2131165293;
    public static final int iconSize = 2131165344;
}
