/*
 * Selects, once during class initialization, the ThrowableUtils implementation stored in instance,
 * using a version number read from a system property. The number packs major and minor as major
 * times 65536 plus minor. It gates two tiers of reflective loads, and each tier tries one class
 * name and then a second. The first candidate that loads and casts is kept. An absent class moves
 * on to the next attempt, and if none succeeds a plain ThrowableUtils is used. Any other exception
 * escaping the selection is rethrown unchanged.
 */
package unnamed;

public final class ProviderLoader {
    public static final ThrowableUtils instance;

    static {
        // Checked reflection exceptions are passed on unchanged.
        try {
            // A property value of 1.8 yields 1 * 65536 + 8 = 65544.
            int versionCount = readVersionCode();
            ThrowableUtils result;
            // Version-specific implementations are tried first; the base one is the fallback.
            selection:
            {
                // Tier one runs for 65544 and above and for anything below 65536.
                if (versionCount >= 65544 || versionCount < 65536) {
                    try {
                        Object candidate = Class.forName(StringDecoder.decode("")).newInstance();
                        RuntimeChecks.checkNotNull(candidate, StringDecoder.decode(""));
                        try {
                            // A successful cast leaves the labeled block at once, skipping later
                            // candidates and the fallback.
                            result = (ThrowableUtils) candidate;
                            break selection;
                        } catch (ClassCastException e) {
                            ClassLoader left = candidate.getClass().getClassLoader();
                            ClassLoader right = ThrowableUtils.class.getClassLoader();
                            if (RuntimeChecks.areEqual(left, right)) {
                                throw e;
                            }
                            throw new ClassNotFoundException(StringDecoder.decode("") + left + StringDecoder.decode("") + right, e);
                        }
                    } catch (ClassNotFoundException historical) {
                        try {
                            Object candidate2 = Class.forName(StringDecoder.decode("")).newInstance();
                            RuntimeChecks.checkNotNull(candidate2, StringDecoder.decode(""));
                            try {
                                result = (ThrowableUtils) candidate2;
                                break selection;
                            } catch (ClassCastException e) {
                                ClassLoader left = candidate2.getClass().getClassLoader();
                                ClassLoader right = ThrowableUtils.class.getClassLoader();
                                if (RuntimeChecks.areEqual(left, right)) {
                                    throw e;
                                }
                                throw new ClassNotFoundException(StringDecoder.decode("") + left + StringDecoder.decode("") + right, e);
                            }
                        } catch (ClassNotFoundException historical2) {
                        }
                    }
                }
                // Tier two also admits 65543, so exactly 65543 skips tier one and starts here,
                // while 65536 to 65542 match neither tier.
                if (versionCount >= 65543 || versionCount < 65536) {
                    try {
                        Object candidate3 = Class.forName(StringDecoder.decode("")).newInstance();
                        RuntimeChecks.checkNotNull(candidate3, StringDecoder.decode(""));
                        try {
                            result = (ThrowableUtils) candidate3;
                            break selection;
                        } catch (ClassCastException e) {
                            ClassLoader left = candidate3.getClass().getClassLoader();
                            ClassLoader right = ThrowableUtils.class.getClassLoader();
                            if (RuntimeChecks.areEqual(left, right)) {
                                throw e;
                            }
                            throw new ClassNotFoundException(StringDecoder.decode("") + left + StringDecoder.decode("") + right, e);
                        }
                    } catch (ClassNotFoundException historical) {
                        try {
                            Object candidate4 = Class.forName(StringDecoder.decode("")).newInstance();
                            RuntimeChecks.checkNotNull(candidate4, StringDecoder.decode(""));
                            try {
                                result = (ThrowableUtils) candidate4;
                                break selection;
                            } catch (ClassCastException e) {
                                ClassLoader left = candidate4.getClass().getClassLoader();
                                ClassLoader right = ThrowableUtils.class.getClassLoader();
                                if (RuntimeChecks.areEqual(left, right)) {
                                    throw e;
                                }
                                throw new ClassNotFoundException(StringDecoder.decode("") + left + StringDecoder.decode("") + right, e);
                            }
                        } catch (ClassNotFoundException historical2) {
                        }
                    }
                }
                // Reached only when no candidate was kept; the default 65542 from readVersionCode
                // comes straight here.
                result = new ThrowableUtils();
            }
            instance = result;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught Throwable itself, so a checked reflection
            // exception propagates with its own type; this outer throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns 65542 when the property is missing or a part is not an integer; a single part 11
     * gives 11 * 65536 = 720896, and 1.8.0 gives 65544 because only text up to the second dot is
     * read.
     */
    private static final int readVersionCode() {
        int parsed;
        String source = System.getProperty(StringDecoder.decode(""));
        if (source == null) {
            return 65542;
        }
        int splitIndex = StringSplitter.indexOf(source, '.', 0, false, 6, null);
        if (splitIndex < 0) {
            try {
                return Integer.parseInt(source) * 65536;
            } catch (NumberFormatException e) {
                return 65542;
            }
        }
        int secondStart = splitIndex + 1;
        int secondEnd = StringSplitter.indexOf(source, '.', secondStart, false, 4, null);
        // Without a second dot the minor part runs to the end, so 1.8 gives minor 8.
        if (secondEnd < 0) {
            secondEnd = source.length();
        }
        String primary = source.substring(0, splitIndex);
        RuntimeChecks.checkNotNull(primary, StringDecoder.decode(""));
        String secondary = source.substring(secondStart, secondEnd);
        RuntimeChecks.checkNotNull(secondary, StringDecoder.decode(""));
        try {
            int major = Integer.parseInt(primary);
            int minor = Integer.parseInt(secondary);
            parsed = (major * 65536) + minor;
        } catch (NumberFormatException e) {
            parsed = 65542;
        }
        return parsed;
    }

    /**
     * The cast to a type variable is erased, so the original Throwable is thrown as it is, without
     * a throws clause for checked types.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
