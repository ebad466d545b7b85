/*
 * Singleton supplier that opens the MMKV store under a fixed ID on each get; RewardTierTracker
 * wraps it in a lazy.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvHolder extends Lambda<MMKV> implements ResultSupplier<MMKV> {

    public static final MmkvHolder INSTANCE = new MmkvHolder();

    MmkvHolder() {
        super(0);
    }

    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(StringHelper.decode(""));
    }
}
