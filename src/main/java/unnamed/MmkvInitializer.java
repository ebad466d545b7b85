/*
 * Lazy supplier that opens the MMKV instance FirstUseClock keeps its values in, by a
 * StringHelper-decoded ID.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvInitializer extends Lambda<MMKV> implements ResultSupplier<MMKV> {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    MmkvInitializer() {
        super(0);
    }

    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(StringHelper.decode(""));
    }
}
