/*
 * Opens the MMKV store that ProgressStore uses: its INSTANCE is handed to LazyKt.lazy, whose first
 * access calls get to open the store by id.
 */
package com.peldeza.reaspaesea;

import com.tencent.mmkv.MMKV;

import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class MmkvFactory extends Lambda<MMKV> implements ResultSupplier<MMKV> {
    public static final MmkvFactory INSTANCE;
    
    MmkvFactory() {
        super(0);
    }
    
    static {
        INSTANCE = new MmkvFactory();
    }
    
    @Override
    public final MMKV get() {
        return MMKV.mmkvWithID(StringHelper.decode(""));
    }
}
