/*
 * On each call to get, returns the thirdDao of the AppDb database for the application instance;
 * TokenRepository wraps it in a lazy so that this happens only once.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import com.peldeza.reaspaesea.MeaspaainApp;

import unnamed.Lambda;
import unnamed.ResultSupplier;

final class TokenDaoProvider extends Lambda<TokenDao> implements ResultSupplier<TokenDao> {
    public static final TokenDaoProvider INSTANCE = new TokenDaoProvider();

    TokenDaoProvider() {
        super(0);
    }

    @Override
    public final TokenDao get() {
        return AppDb.Companion.getDatabase(MeaspaainApp.Companion.getInstance()).thirdDao();
    }
}
