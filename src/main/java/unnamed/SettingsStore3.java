/*
 * Stores a single string in an MMKV instance under a hashed key, creating the instance lazily on
 * first use.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class SettingsStore3 {

    private static final String KEY = StringDecoder.decode("");
    public static final SettingsStore3 INSTANCE = new SettingsStore3();
    /**
     * HashedMmkvInitializer builds the MMKV instance only when getMmkv is first called.
     */
    private static final kotlin.Lazy mmkvLazy = kotlin.LazyKt.lazy(HashedMmkvInitializer.INSTANCE);

    private SettingsStore3() {
    }

    private final MMKV getMmkv() {
        return (MMKV)mmkvLazy.getValue();
    }

    public final String getSavedValue() {
        // Reads and writes both hash KEY with Md5Hasher, so the stored entry is found only under
        // that hash. A missing or null value comes back as an empty string.
        String value = getMmkv().getString(Md5Hasher.instance.hash(KEY), "");
        return value == null ? "" : value;
    }

    public final void setSavedValue(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        getMmkv().putString(Md5Hasher.instance.hash(KEY), value);
    }
}
