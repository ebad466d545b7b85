package unnamed;

/**
 * Another name of kotlin.jvm.functions.Function1 in the decompiled code: the callbacks handed to the in-app
 * banners as their Callback.
 */
public interface OneArgFunction<P1, R> extends Callback<P1, R> {
}
