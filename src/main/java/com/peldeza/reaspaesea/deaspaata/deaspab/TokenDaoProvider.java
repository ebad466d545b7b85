package com.peldeza.reaspaesea.deaspaata.deaspab;

import com.peldeza.reaspaesea.MeaspaainApp;

import unnamed.FunctionBase;
import unnamed.ResultSupplier;

final class TokenDaoProvider extends FunctionBase<TokenDao> implements ResultSupplier<TokenDao> {
    public static final TokenDaoProvider INSTANCE = new TokenDaoProvider();

    TokenDaoProvider() {
        super(0);
    }

    @Override
    public final TokenDao get() {
        return AeaspappDb.Companion.getInstance(MeaspaainApp.Companion.getInstance()).getThirdDao();
    }
}
