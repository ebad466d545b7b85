package unnamed;

/**
 * The usage syncer object. MeaspaainActivity only touches INSTANCE when it starts (the decompiled code keeps no
 * member call), so nothing more is kept here.
 */
public final class UsageSyncer {
    public static final UsageSyncer INSTANCE = new UsageSyncer();

    private UsageSyncer() {
    }
}
