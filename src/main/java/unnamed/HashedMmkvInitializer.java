/*
 * Zero-argument lazy initializer that opens the MMKV store named by Md5Hasher's hash of a string
 * from StringDecoder.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;

final class HashedMmkvInitializer extends Lambda<MMKV> implements Function0<MMKV> {
    public static final HashedMmkvInitializer INSTANCE = new HashedMmkvInitializer();

    HashedMmkvInitializer() {
        super(0);
    }


    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID(Md5Hasher.instance.hash(StringDecoder.decode("")));
    }
}
