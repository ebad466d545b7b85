/*
 * Adds a suppressed exception to a throwable through reflection. When no matching method exists,
 * the call does nothing. A nested holder scans Throwable's public methods once, at class load, and
 * caches an add method and a get method as static fields. Any failure, including the argument
 * checks, is rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public class ThrowableUtils {
    public void addSuppressedSafely(Throwable receiver, Throwable exception) {
        try {
            Preconditions2.checkNotNullParameter(receiver, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(exception, StringHelper.decode(""));
            Method method = SuppressedMethods.addSuppressedMethod;
            // When no method matched, the suppressed exception is silently dropped.
            if (method != null) {
                method.invoke(receiver, exception);
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, so a reflective failure surfaces as the
            // reflection exception itself.
            throw sneakyThrow(thrown);
        }
    }

    public SuppressionStrategy createCollector() {
        // Returns a new RandomProvider as the strategy on each call.
        return new RandomProvider();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the path visibly ends.
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method addSuppressed;
            Method getSuppressed;
            // Lists public methods, including inherited ones, in an order the platform does not
            // fix; each scan keeps the first match.
            Method[] methods = Throwable.class.getMethods();
            Preconditions2.checkNotNullExpressionValue(methods, StringHelper.decode(""));
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    Method it = methods[i];
                    // The add method must match a decoded name and have Throwable as its first
                    // parameter type.
                    if (Preconditions2.areEqual(it.getName(), StringHelper.decode(""))) {
                        Class<?>[] parameterTypes = it.getParameterTypes();
                        Preconditions2.checkNotNullExpressionValue(parameterTypes, StringHelper.decode(""));
                        if (Preconditions2.areEqual(ArrayUtils2.first(parameterTypes), Throwable.class)) {
                            addSuppressed = it;
                            break;
                        }
                        i++;
                    } else {
                        i++;
                    }
                } else {
                    addSuppressed = null;
                    break;
                }
            }
            addSuppressedMethod = addSuppressed;

            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    getSuppressed = null;
                    break;
                }
                Method it2 = methods[i2];
                // The get method is matched on name alone, with no check of its parameters.
                if (!Preconditions2.areEqual(it2.getName(), StringHelper.decode(""))) {
                    i2++;
                } else {
                    getSuppressed = it2;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
