/*
 * Immutable value model for an offer: a title, a time in milliseconds and an optional Target,
 * which itself holds a name, a URL and an optional key/value Info. OfferParser builds it from a
 * JSON string by reading a nested target object, then the title and time fields. It turns absent
 * keys into empty strings or zero rather than failing. equals and hashCode on all three classes
 * compare every field, treating a null target or info as a value, so instances behave consistently
 * as map keys and in sets.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class Offer {
    /**
     * Shared parser instance; the constructor ignores its EmptyHolder argument, so passing null
     * has no effect.
     */
    public static final OfferParser PARSER = new OfferParser(null);
    private final Target target;
    private final String title;
    private final long timeMillis;

    public Offer(Target target, String title, long timeMillis) {
        // title must be non-null while target may be null, which matches the null handling in
        // hashCode and hasTargetName.
        Preconditions2.checkNotNullParameter(title, StringHelper.decode(""));
        this.target = target;
        this.title = title;
        this.timeMillis = timeMillis;
    }

    public final boolean hasTargetName() {
        Target target;
        target = this.target;
        // A null target yields a null name, so the comparison is then between null and the decoded
        // string.
        return Preconditions2.areEqual(target == null ? null : target.getName(), StringHelper.decode(""));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer u = (Offer) obj;
        if (!Preconditions2.areEqual(this.target, u.target)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.title, u.title)) {
            return false;
        }
        return this.timeMillis == u.timeMillis;
    }

    @Override
    public int hashCode() {
        Target target = this.target;
        // Standard 31-multiplier combination with a null target counted as 0. For example, target
        // null, title "ab" (hash 3105) and time 1 give (0*31+3105)*31+1 = 96256.
        return ((((target == null ? 0 : target.hashCode()) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.timeMillis);
    }

    public final Target getTarget() {
        return this.target;
    }

    public final boolean hasTitle() {
        return Preconditions2.areEqual(this.title, StringHelper.decode(""));
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.target + StringHelper.decode("") + this.title + StringHelper.decode("") + this.timeMillis + ')';
    }

    public static final class OfferParser {
        private OfferParser() {
        }

        public OfferParser(EmptyHolder emptyHolder) {
            this();
        }

        /**
         * Returns null only when the info object itself is absent; missing keys inside it become
         * empty strings through optString.
         */
        private final Target.Info parseInfo(JSONObject json) {
            if (json == null) {
                return null;
            }
            return new Target.Info(json.optString(StringHelper.decode("")), json.optString(StringHelper.decode("")));
        }

        private final Target parseTarget(JSONObject json) {
            if (json == null) {
                // A null input leaves json null, so the next check returns null. Otherwise the
                // nested target object is fetched, which is null when absent or not a JSON object.
                json = null;
            } else {
                json = json.optJSONObject(StringHelper.decode(""));
            }
            if (json == null) {
                return null;
            }
            String name = json.optString(StringHelper.decode(""));
            String url = json.optString(StringHelper.decode(""));
            Target.Info parseInfo = parseInfo(json.optJSONObject(StringHelper.decode("")));
            // optString returns an empty string rather than null for a missing key, so these
            // checks hold for parsed input and keep the Target constructor's non-null contract.
            Preconditions2.checkNotNullExpressionValue(name, StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(url, StringHelper.decode(""));
            return new Target(name, parseInfo, url);
        }

        /**
         * Throws JSONException when the text is not a JSON object. A missing target yields a null
         * target, a missing title an empty string and a missing time 0.
         */
        public final Offer parse(String json) throws JSONException {
            Preconditions2.checkNotNullParameter(json, StringHelper.decode(""));
            JSONObject objecto = new JSONObject(json);
            Target target = parseTarget(objecto);
            // The json parameter is reused here to hold the title read from the parsed object.
            json = objecto.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(json, StringHelper.decode(""));
            return new Offer(target, json, objecto.optLong(StringHelper.decode("")));
        }
    }

    public static final class Target {
        private final String name;
        private final Info info;
        private final String url;

        public Target(String name, Info info, String url) {
            Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(url, StringHelper.decode(""));
            this.name = name;
            this.info = info;
            this.url = url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Target)) {
                return false;
            }
            Target target = (Target) obj;
            if (!Preconditions2.areEqual(this.name, target.name)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.info, target.info)) {
                return false;
            }
            return Preconditions2.areEqual(this.url, target.url);
        }

        @Override
        public int hashCode() {
            // Same scheme as Offer.hashCode: name and url are non-null by the constructor's
            // checks, and only info may be null, counting as 0.
            int hashCode = this.name.hashCode() * 31;
            Info info = this.info;
            return ((hashCode + (info == null ? 0 : info.hashCode())) * 31) + this.url.hashCode();
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            return StringHelper.decode("") + this.name + StringHelper.decode("") + this.info + StringHelper.decode("") + this.url + ')';
        }

        public static final class Info {
            private final String key;
            private final String value;

            public Info(String key, String value) {
                this.key = key;
                this.value = value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Info)) {
                    return false;
                }
                Info info = (Info) obj;
                if (!Preconditions2.areEqual(this.key, info.key)) {
                    return false;
                }
                return Preconditions2.areEqual(this.value, info.value);
            }

            @Override
            public int hashCode() {
                // Both key and value may be null here and each then contributes 0; the key hash is
                // multiplied by 31 before the value hash is added.
                int hashCode;
                String str = this.key;
                int i2 = 0;
                if (str == null) {
                    hashCode = 0;
                } else {
                    hashCode = str.hashCode();
                }
                int i = hashCode * 31;
                String str2 = this.value;
                if (str2 != null) {
                    i2 = str2.hashCode();
                }
                return i + i2;
            }

            @Override
            public String toString() {
                return StringHelper.decode("") + this.key + StringHelper.decode("") + this.value + ')';
            }
        }
    }
}
