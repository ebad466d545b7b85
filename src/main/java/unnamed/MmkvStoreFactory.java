/*
 * Supplies an MMKV instance whose ID is the Md5Hasher hash of a fixed decoded string.
 * SettingsStore passes the shared instance to LazyKt.lazy.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvStoreFactory extends LambdaBase<MMKV>
        implements ResultSupplier<MMKV> {
    public static final MmkvStoreFactory instance = new MmkvStoreFactory();

    MmkvStoreFactory() {
        super(0);
    }

    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(Md5Hasher.instance.hash(StringHelper.decode("")));
    }
}
