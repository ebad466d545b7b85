/*
 * Callbacks and queries for selecting and deselecting Request2 items, plus an enabled flag.
 */
package unnamed;

public interface SelectionController {
    void onSelected(Request2 t);

    void onDeselected(Request2 t);

    boolean isSelected(Request2 t);

    boolean canSelect(Request2 t);

    boolean isEnabled();

    boolean tryDeselect(Request2 t);
}
