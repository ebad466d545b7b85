package unnamed;

import kotlin.m401G12;

public interface ReflectedFunction<R> extends ReflectedCallable<R>, m401G12<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
