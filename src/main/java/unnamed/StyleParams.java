/*
 * Package-private mutable holder of a color array, eight integer sizes and two flags, with no
 * behavior of its own.
 */
package unnamed;

import androidx.annotation.ColorInt;

class StyleParams {
    @ColorInt
    int[] colors;

    int sizeA;
    int sizeB;
    int sizeC;
    int sizeD;
    int sizeE;
    int sizeF;
    int sizeG;
    int sizeH;

    boolean flagA;
    boolean flagB;
}
