/*
 * A Glide cache key for a URL given either as a string or as a URL object, together with a header
 * provider. Equality, hashing and the disk cache digest all come from getCacheKey, the unencoded
 * text, with the headers also compared in equals and hashCode. toUrl lazily builds a URL from an
 * encoded copy of that text, and derived values are stored on first use.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlCacheKey implements Key {
    private static final String ALLOWED_CHARS = StringHelper.decode("");
    private int hash;
    @Nullable
    private final URL url;
    @Nullable
    private volatile byte[] cacheKeyBytes;
    private final MapProvider headers;
    @Nullable
    private String safeStringUrl;
    @Nullable
    private final String stringUrl;
    @Nullable
    private URL parsedUrl;

    public UrlCacheKey(String str) {
        this(str, MapProvider.DEFAULT);
    }

    /**
     * Each constructor sets exactly one of stringUrl and url and leaves the other null;
     * getCacheKey and getSafeStringUrl rely on this to choose their source.
     */
    public UrlCacheKey(String str, MapProvider headers) {
        this.url = null;
        this.stringUrl = NullChecks.checkNotEmpty(str);
        this.headers = NullChecks.checkNotNull(headers);
    }

    public UrlCacheKey(URL url) {
        this(url, MapProvider.DEFAULT);
    }

    public UrlCacheKey(URL url, MapProvider headers) {
        this.url = NullChecks.checkNotNull(url);
        this.stringUrl = null;
        this.headers = NullChecks.checkNotNull(headers);
    }

    private String getSafeStringUrl() {
        if (TextUtils.isEmpty(this.safeStringUrl)) {
            String toUrl = this.stringUrl;
            if (TextUtils.isEmpty(toUrl)) {
                toUrl = NullChecks.checkNotNull(this.url).toString();
            }
            // Uri.encode leaves characters in ALLOWED_CHARS, and its own unreserved set, as they
            // are and percent-encodes the rest. This encoded form serves only toUrl; cache keys
            // use the raw text.
            this.safeStringUrl = Uri.encode(toUrl, ALLOWED_CHARS);
        }
        return this.safeStringUrl;
    }

    private URL getUrl() throws MalformedURLException {
        if (this.parsedUrl == null) {
            this.parsedUrl = new URL(getSafeStringUrl());
        }
        return this.parsedUrl;
    }

    private byte[] getCacheKeyBytes() {
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }
        return this.cacheKeyBytes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public Map<String, String> getHeaders() {
        return this.headers.toMap();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UrlCacheKey) {
            UrlCacheKey urlCacheKey = (UrlCacheKey) obj;
            // A key built from a string and one built from a URL with the same text and equal
            // headers compare equal, since only the text and the headers are compared.
            if (getCacheKey().equals(urlCacheKey.getCacheKey()) && this.headers.equals(urlCacheKey.headers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a combined value of zero is recomputed on
        // every call with the same result. The value is the key text's hash times 31 plus the
        // headers' hash.
        if (this.hash == 0) {
            this.hash = getCacheKey().hashCode();
            this.hash = (this.hash * 31) + this.headers.hashCode();
        }
        return this.hash;
    }

    public URL toUrl() throws MalformedURLException {
        return getUrl();
    }

    public String getCacheKey() {
        String stringUrl = this.stringUrl;
        return stringUrl != null ? stringUrl : NullChecks.checkNotNull(this.url).toString();
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
