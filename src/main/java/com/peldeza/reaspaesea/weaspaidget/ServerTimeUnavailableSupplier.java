/*
 * Supplies, on first use, the message ErrorToaster returns for the level from
 * Level.Factory.getThree(); CeaspaountDownTextView shows it when a tick reports no network.
 */
package com.peldeza.reaspaesea.weaspaidget;

import unnamed.ErrorToaster;
import unnamed.Level;
import unnamed.Lambda;
import unnamed.ResultSupplier;

final class ServerTimeUnavailableSupplier extends Lambda<String> implements  ResultSupplier<String> {
    public static final ServerTimeUnavailableSupplier INSTANCE = new ServerTimeUnavailableSupplier();

    ServerTimeUnavailableSupplier() {
        super(0);
    }

    @Override
    public final String get() {
        return ErrorToaster.INSTANCE.getMessage( Level.Factory.getThree());
    }
}
