/*
 * Supplies the MMKV instance behind SettingsStore2's lazy store, opened by the ID that
 * getStoreName returns.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class StoreFactory extends Lambda<MMKV> implements ResultSupplier<MMKV> {

    public static final StoreFactory INSTANCE = new StoreFactory();

    StoreFactory() {
        super(0);
    }

    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(SettingsStore2.getStoreName());
    }
}
