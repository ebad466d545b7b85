package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Builds an offer's link (see {@link PackageUtils#openStoreOrLink}): the offer's base URL with the offer's slot
 * and the given values added as query parameters. Values left out (null) are not added.
 */
public final class UrlBuilder {
    private static final String slotKey = StringHelper.decode("");
    private static final String extraKey = StringHelper.decode("");
    private static final String toKey = StringHelper.decode("");
    private static final String fromKey = StringHelper.decode("");
    private static final String sourceKey = StringHelper.decode("");

    private UrlBuilder() {
    }

    public static String build(Context context, int index, String baseUrl, String extra, String to, String from, String source) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        append(builder, slotKey, String.valueOf(index));
        append(builder, extraKey, extra);
        append(builder, toKey, to);
        append(builder, fromKey, from);
        append(builder, sourceKey, source);
        return builder.build().toString();
    }

    /** The form with defaults: each set bit of {@code mask} (1 << position) leaves that value out. */
    public static String build(Context context, int index, String baseUrl, String extra, String to, String from, String source,
                               int mask, Object marker) {
        return build(context, index, baseUrl,
                (mask & 8) != 0 ? null : extra,
                (mask & 16) != 0 ? null : to,
                (mask & 32) != 0 ? null : from,
                (mask & 64) != 0 ? null : source);
    }

    private static void append(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }
}
