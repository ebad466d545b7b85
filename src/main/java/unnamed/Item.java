package unnamed;

/**
 * A lucky-wheel prize as the wheel cells and the result dialog show it: its type (1 cash, 2 coins, as the slot's
 * flag), its text and the value a cell displays.
 */
public class Item {
    private final int type;
    private final String text;

    public Item(int type, String text) {
        this.type = type;
        this.text = text == null ? "" : text;
    }

    public final int getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    /** What a wheel cell shows: the prize's text. */
    public final Object getValue() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
