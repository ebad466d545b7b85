package unnamed;

/**
 * The decompiled code's name for kotlin.jvm.internal.FunctionBase (a function object that knows its arity).
 */
public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
