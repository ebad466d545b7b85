/*
 * Parses a JSON config string into three strings, title, url and footer, read from a nested
 * object. It also holds one fixed string, exposed as both constantValue and constantAlias. Null or
 * empty input, a missing nested object or a missing field leaves the matching strings empty. After
 * parsing, trailing characters matching either of two suffixes are trimmed from the title.
 * Malformed JSON leaves the constructor as the original exception through sneakyThrow.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ServerConfig {
    private final String constantValue = StringHelper.decode("");
    /**
     * Same string as constantValue, exposed under a second getter.
     */
    private final String constantAlias = constantValue;
    private String title = "";
    private String url = "";
    private String footer = "";

    public ServerConfig(String defaultConfig) {
        try {
            // Null or empty input skips parsing and leaves all three fields empty.
            if (defaultConfig != null && defaultConfig.length() > 0) {
                JSONObject contentObj = new JSONObject(defaultConfig).optJSONObject(StringHelper.decode(""));
                if (contentObj != null) {
                    // optString yields an empty string for a missing key, so absent fields are
                    // stored as empty rather than null.
                    String optString = contentObj.optString(StringHelper.decode(""));
                    Preconditions2.checkNotNullExpressionValue(optString, StringHelper.decode(""));
                    setTitle(optString);
                    String optString2 = contentObj.optString(StringHelper.decode(""));
                    Preconditions2.checkNotNullExpressionValue(optString2, StringHelper.decode(""));
                    setUrl(optString2);
                    String optString3 = contentObj.optString(StringHelper.decode(""));
                    Preconditions2.checkNotNullExpressionValue(optString3, StringHelper.decode(""));
                    setFooter(optString3);
                }
                // An empty title needs no trimming, so the constructor stops here.
                if (!(getTitle().length() <= 0 ? false : true)) {
                    return;
                }
                if (!TextUtils.isEmpty(getTitle())) {
                    String title3 = getTitle();
                    // strips at most 10 trailing characters matching either suffix
                    int index = 10;
                    // Each pass drops exactly one character and checks the shortened title against
                    // both suffixes again.
                    while (index > 0 && (StringExtensions.endsWithDefault(title3, StringHelper.decode(""), false, 2, (Object) null) || StringExtensions.endsWithDefault(title3, StringHelper.decode(""), false, 2, (Object) null))) {
                        String substring = title3.substring(0, title3.length() - 1);
                        Preconditions2.checkNotNullExpressionValue(substring, StringHelper.decode(""));
                        title3 = substring;
                        index--;
                    }
                    setTitle(title3);
                }
            }
        } catch (Throwable thrown) {
            // The exception is rethrown unchanged and unwrapped, so callers see, for example, the
            // JSONException itself even though the constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void setUrl(String url) {
        // Each setter checks its argument against null through Preconditions2 before storing it.
        Preconditions2.checkNotNullParameter(url, StringHelper.decode(""));
        this.url = url;
    }

    public final String getConstantValue() {
        return this.constantValue;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setTitle(String title) {
        Preconditions2.checkNotNullParameter(title, StringHelper.decode(""));
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setFooter(String footer) {
        Preconditions2.checkNotNullParameter(footer, StringHelper.decode(""));
        this.footer = footer;
    }

    public final String getConstantAlias() {
        return this.constantAlias;
    }

    public final String getUrl() {
        return this.url;
    }

    // The page list request (PageListManager) reads these by their roles: the server (the title, its trailing
    // separators stripped), the path under it (the url), the app's id there (the footer) and the fixed version value.
    public final String getAppId() {
        return getTitle();
    }

    public final String getAppSecret() {
        return getUrl();
    }

    public final String getChannel() {
        return getFooter();
    }

    public final String getVersionName() {
        return getConstantValue();
    }

    @Override
    public String toString() {
        // Joins decoded labels with the three parsed fields; constantValue is not included.
        return StringHelper.decode("") + this.title + StringHelper.decode("") + this.url
                + StringHelper.decode("") + this.footer + StringHelper.decode("");
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
