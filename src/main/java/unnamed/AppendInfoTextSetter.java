package unnamed;

import com.peldeza.reaspaesea.ProgressStore;

/** Debug-panel text binder (RewardsDialog): shows the label with the stored session count. */
final class AppendInfoTextSetter extends DebugLineBinder {
    public static final AppendInfoTextSetter INSTANCE = new AppendInfoTextSetter();

    @Override
    Object value() {
        return ProgressStore.INSTANCE.getSessionCount();
    }
}
