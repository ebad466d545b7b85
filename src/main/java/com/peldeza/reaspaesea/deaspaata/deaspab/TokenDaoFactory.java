/*
 * Supplies the MatterDao of the app-wide AppDb, using the application context. TokenRecordCache
 * passes the singleton to a Kotlin lazy, so the lookup runs on first use.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import com.peldeza.reaspaesea.MeaspaainApp;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class TokenDaoFactory extends Lambda<MatterDao> implements ResultSupplier<MatterDao> {
    public static final TokenDaoFactory INSTANCE = new TokenDaoFactory();

    TokenDaoFactory() {
        super(0);
    }

    @Override
    public final MatterDao get() {
        return AppDb.Companion.getDatabase(MeaspaainApp.Companion.getContext()).secondDao();
    }
}
