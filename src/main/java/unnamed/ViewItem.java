package unnamed;

/** A wheel slot (Container.Page) as an item of ItemAdapter2; its view type is the slot's flag. */
public final class ViewItem extends Item {
    private final Container.Page page;

    public ViewItem(Container.Page page) {
        super(page.getFlags(), page.getLabel());
        this.page = page;
    }

    public final int getViewType() {
        return this.page.getFlags();
    }
}
