/*
 * Supplies the OfferRowDao of the app-wide AppDb, using the application context. ItemRecordCache
 * passes the singleton to a Kotlin lazy, so the lookup runs on first use.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import com.peldeza.reaspaesea.MeaspaainApp;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class ItemDaoFactory extends Lambda<OfferRowDao> implements ResultSupplier<OfferRowDao> {
    public static final ItemDaoFactory INSTANCE = new ItemDaoFactory();

    ItemDaoFactory() {
        super(0);
    }

    @Override
    public final OfferRowDao get() {
        return AppDb.Companion.getDatabase(MeaspaainApp.Companion.getContext()).fourthDao();
    }
}
