/*
 * Reads a string from a Kotlin ContinuationImpl through a chain of three no-argument reflective
 * calls: the first is declared on Class, and the next two are on classes loaded through the
 * continuation's class loader. The methods are looked up once and cached in a static field; if
 * lookup fails, the shared NO_METHODS marker is cached so later calls return null without
 * retrying. Each step's result becomes the receiver of the next, and a null at any step yields
 * null.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ReflectionReader {
    public static final ReflectionReader INSTANCE = new ReflectionReader();
    private static MethodHolder cachedMethods;
    /**
     * Compared by identity in readString to tell "lookup failed" apart from "not looked up yet".
     */
    private static final MethodHolder NO_METHODS = new MethodHolder(null, null, null);

    private ReflectionReader() {
    }

    private final MethodHolder lookupMethods(ContinuationImpl continuation) {
        MethodHolder methods;
        try {
            Class<?> classType = Class.class;
            // All three lookups must succeed before the holder is built; any failure, such as a
            // missing class or method, caches NO_METHODS instead.
            methods = new MethodHolder(classType.getDeclaredMethod(StringDecoder.decode("")), continuation.getClass().getClassLoader().loadClass(StringDecoder.decode("")).getDeclaredMethod(StringDecoder.decode("")), continuation.getClass().getClassLoader().loadClass(StringDecoder.decode("")).getDeclaredMethod(StringDecoder.decode("")));
        } catch (Exception e) {
            methods = NO_METHODS;
        }

        return cachedMethods = methods;
    }

    public final String readString(ContinuationImpl continuation) {
        try {
            Preconditions2.checkParameterIsNotNull(continuation, StringDecoder.decode(""));
            MethodHolder methods = cachedMethods;
            if (methods == null) {
                methods = this.lookupMethods(continuation);
            }

            if (methods == NO_METHODS) {
                return null;
            }

            Method method = methods.getClassMethod;
            Object first;
            if (method != null) {
                // The first method is invoked on the continuation's class object, not on the
                // continuation itself.
                first = method.invoke(continuation.getClass());
            } else {
                first = null;
            }

            if (first == null) {
                return null;
            }

            method = methods.secondMethod;
            Object second;
            if (method != null) {
                second = method.invoke(first);
            } else {
                second = null;
            }

            if (second == null) {
                return null;
            }

            method = methods.thirdMethod;
            Object third;
            if (method != null) {
                third = method.invoke(second);
            } else {
                third = null;
            }

            // A final result that is not a String is reported as null.
            return third instanceof String ? (String) third : null;
        } catch (Throwable thrown) {
            // Exceptions from reflection, such as InvocationTargetException, are rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions escape without being declared; the return
     * type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class MethodHolder {
        public final Method getClassMethod;
        public final Method secondMethod;
        public final Method thirdMethod;

        public MethodHolder(Method getClassMethod, Method secondMethod, Method thirdMethod) {
            this.getClassMethod = getClassMethod;
            this.secondMethod = secondMethod;
            this.thirdMethod = thirdMethod;
        }
    }
}
