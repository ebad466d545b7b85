package unnamed;

/** Builds the payout account form (BaseRecord) of a pay method. */
public final class DataFieldBuilder {
    public static final DataFieldBuilder INSTANCE = new DataFieldBuilder();

    private DataFieldBuilder() {
    }

    /**
     * The form of card filled from text: a JSON object (a form saved by toJson) is read as such, any other text is
     * the account itself.
     */
    public final BaseRecord createNode(NamedTag card, String text) {
        String name = card == null || card.getName() == null ? "" : card.getName();
        JsonSettings node = new JsonSettings(name);
        if (text == null || text.length() == 0) {
            return node;
        }
        if (text.trim().startsWith("{")) {
            return node.fromJson(text);
        }
        node.getLabel().setValue(text);
        return node;
    }

    public final ComposedItemData createFromParts(String name, String code, String caption) {
        return new ComposedItemData(name == null ? "" : name, code, caption);
    }
}
