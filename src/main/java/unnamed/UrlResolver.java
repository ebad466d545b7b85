/*
 * Joins a base and a path into one string. Null arguments are rejected, and the base is cut at the
 * first occurrence of a marker when one is present. The path gets a fixed prefix if it does not
 * already start with one. The path is returned alone if it starts with another fixed prefix, and
 * otherwise base plus path is returned.
 */
package unnamed;

public final class UrlResolver {

    private UrlResolver() {}

    public static final String resolve(String base, String path) {
        Preconditions2.checkNotNullParameter(base, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(path, StringHelper.decode(""));
        if (StringUtils.contains(base, StringHelper.decode(""), false, 2, null)) {
            base = base.substring(0, StringUtils.indexOf(base, StringHelper.decode(""), 0, false, 6, null));
            Preconditions2.checkNotNullExpressionValue(base, StringHelper.decode(""));
        }

        if (!StringUtils.startsWith(path, StringHelper.decode(""), false, 2, null)) {
            path = Preconditions2.stringPlus(StringHelper.decode(""), path);
        }

        // This test runs after the prefix step, so it checks the path as it may have been
        // prefixed.
        return StringUtils.startsWith(path, StringHelper.decode(""), false, 2, null) ? path : Preconditions2.stringPlus(base, path);
    }

    public static final UrlResolver Instance = new UrlResolver();
}
