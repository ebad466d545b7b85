package unnamed;

/** Holds the kind of account whose switch table is {@link AccountTypeMapping}. */
public final class Account {
    public enum Type {
        FIRST,
        SECOND,
        THIRD,
        FOURTH,
        FIFTH
    }

    private Account() {
    }
}
