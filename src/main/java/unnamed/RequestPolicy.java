package unnamed;

/** Decides whether an SDK event is stored for upload. */
public interface RequestPolicy {
    boolean check(AdEvent event);
}
