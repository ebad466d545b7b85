/*
 * Item whose constructor rejects a null name, then stores it through setName.
 */
package unnamed;

public final class NamedItem extends BaseItem<NamedItem> {
    public NamedItem(String name) {
        super();
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        setName(name);
    }
}
