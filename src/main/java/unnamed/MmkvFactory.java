/*
 * Supplies the MMKV store for MmkvPrefs's lazy field; each get() call opens it by ID through
 * MMKV.mmkvWithID.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvFactory extends Lambda<MMKV> implements ResultSupplier<MMKV> {
    public static final MmkvFactory INSTANCE = new MmkvFactory();

    MmkvFactory() {
        super(0);
    }

    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(StringHelper.decode(""));
    }
}
