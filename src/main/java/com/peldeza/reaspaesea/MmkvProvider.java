/*
 * Lazy initializer for StatsReporter's store: on first use it opens one MMKV instance under the ID
 * that StringHelper.decode yields.
 */
package com.peldeza.reaspaesea;

import com.tencent.mmkv.MMKV;

import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;

final class MmkvProvider extends Lambda<MMKV> implements ResultSupplier<MMKV> {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    MmkvProvider() {
        super(0);
    }

    @Override
    public final MMKV get() {
        // Needs MMKV.initialize to have run, which MeaspaainApp does in initAll for the main
        // process.
        return MMKV.mmkvWithID(StringHelper.decode(""));
    }
}
