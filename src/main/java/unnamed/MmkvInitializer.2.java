package unnamed;

import com.tencent.mmkv.MMKV;

final class MmkvInitializer extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    MmkvInitializer() {
        super(0);
    }


    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID(Md5Hasher.instance.hash(StringDecoder.decode("")));
    }
}
