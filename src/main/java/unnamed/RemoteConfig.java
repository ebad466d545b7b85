/*
 * Central access point for remote configuration. JsonLoader builds the config JSON object lazily,
 * and the app id, token and app key are each read lazily from it by their own loader through
 * getJson. Kotlin's lazy caches each value after its first successful computation and synchronizes
 * that computation by default, so the JSON is built on the first getter call and then reused.
 * Endpoints holds a fixed base URL plus two URLs read lazily from nested objects of the same JSON,
 * and Keys holds fixed strings.
 */
package unnamed;

import kotlin.Lazy;

import org.json.JSONObject;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    private static final Lazy jsonLazy = kotlin.LazyKt.lazy(JsonLoader.INSTANCE);

    private static final Lazy appIdLazy = kotlin.LazyKt.lazy(AppIdLoader.INSTANCE);

    private static final Lazy tokenLazy = kotlin.LazyKt.lazy(TokenLoader.INSTANCE);

    private static final Lazy keyLazy = kotlin.LazyKt.lazy(KeyLoader.INSTANCE);

    /**
     * Decoded once at class initialization, unlike the lazily loaded app key.
     */
    private static final String defaultKey = StringDecoder.decode("");

    private RemoteConfig() {
    }

    private final JSONObject loadJson() {
        Lazy lazy = jsonLazy;
        // getValue runs JsonLoader on first access, and later calls reuse the cached object.
        Object value = lazy.getValue();
        DesugarKt2.checkNotNull(value, StringDecoder.decode(""));
        return (JSONObject) value;
    }

    public final String getToken() {
        Lazy lazy = tokenLazy;
        Object value = lazy.getValue();
        DesugarKt2.checkNotNull(value, StringDecoder.decode(""));
        return (String) value;
    }

    public final String getDefaultKey() {
        return defaultKey;
    }

    public final String getAppKey() {
        Lazy lazy = keyLazy;
        Object value = lazy.getValue();
        DesugarKt2.checkNotNull(value, StringDecoder.decode(""));
        return (String) value;
    }

    public final String getAppId() {
        Lazy lazy = appIdLazy;
        Object value = lazy.getValue();
        DesugarKt2.checkNotNull(value, StringDecoder.decode(""));
        return (String) value;
    }

    public static final class Endpoints {
        public static final Endpoints INSTANCE = new Endpoints();

        private static final String baseUrl = StringDecoder.decode("");

        private static final Lazy apiUrlLazy = kotlin.LazyKt.lazy(BaseUrlLoader.INSTANCE);

        private static final Lazy fallbackUrlLazy = kotlin.LazyKt.lazy(ApiUrlLoader.INSTANCE);

        private Endpoints() {

        }

        public final String getBaseUrl() {
            return baseUrl;
        }

        /**
         * Backed by ApiUrlLoader through fallbackUrlLazy; getFallbackUrl is backed by
         * BaseUrlLoader through apiUrlLazy.
         */
        public final String getApiUrl() {
            return (String) fallbackUrlLazy.getValue();
        }

        public final String getFallbackUrl() {
            return (String) apiUrlLazy.getValue();
        }
    }

    /**
     * Static accessor called by the loaders; its first use triggers the JSON's lazy load.
     */
    public static final JSONObject getJson(RemoteConfig remoteConfig) {
        return remoteConfig.loadJson();
    }

    public static final class Keys {
        public static final Keys INSTANCE = new Keys();

        private static final String keyA = StringDecoder.decode("");

        private static final String keyD = StringDecoder.decode("");

        private static final String keyB = StringDecoder.decode("");

        private static final String keyC = StringDecoder.decode("");

        private Keys() {

        }

        public final String getKeyA() {
            return keyA;
        }

        public final String getKeyD() {
            return keyC;
        }

        public final String getKeyB() {
            return keyD;
        }

        public final String getKeyC() {
            return keyB;
        }
    }
}
