package unnamed;

/** Something that redoes its work when its remote config entry changes. */
public interface Refreshable {
    void refresh();
}
