/*
 * Fluent builders that collect typed fields into one JSONObject per instance, plus a name and an
 * enabled flag kept outside the JSON. Each setter null-checks its argument, puts it under a fixed
 * key and returns the builder, and the type parameter gives each subclass its own return type for
 * chaining. Subclass constructors check their required arguments and then set them through the
 * same setters, so a new builder already holds them. toJson serializes whatever has been put so
 * far, and a JSONException from put is rethrown unchecked.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * T stands for the concrete builder; the (T) this casts are unchecked and assume the subclass
 * passes itself as T.
 */
public abstract class JsonBuilder<T> {
    private boolean enabled;
    private final String name;
    /**
     * Created empty for each instance and changed in place by every setter, including subclass
     * setters through getJson.
     */
    private final JSONObject json;

    private JsonBuilder(String name) {
        this.name = name;
        this.json = new JSONObject();
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public JsonBuilder(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    protected final JSONObject getJson() {
        return this.json;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Changes only the flag; the toJson output does not include it.
     */
    public final T setEnabled(boolean enabled) {
        this.enabled = enabled;
        return (T) this;
    }

    /**
     * Reflects the fields put so far, so calling it before or after more setters gives different
     * strings.
     */
    public final String toJson() {
        String jsonString = this.json.toString();
        Preconditions2.checkNotNullExpressionValue(jsonString, StringHelper.decode(""));
        return jsonString;
    }

    /**
     * A null value fails the check before put and leaves the JSON unchanged; a second call
     * replaces the earlier value under the same key.
     */
    public final T setValue(String value) {
        try {
            Preconditions2.checkNotNull(value, StringHelper.decode(""));
            this.json.put(StringHelper.decode(""), value);
            return (T) this;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw here only satisfies the compiler's need for a
            // return or throw on this path.
            throw sneakyThrow(e);
        }
    }

    public final T setData(JSONObject data) {
        try {
            Preconditions2.checkNotNull(data, StringHelper.decode(""));
            this.json.put(StringHelper.decode(""), data);
            return (T) this;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Takes a primitive int, so there is no null check; for example setDuration(5) stores the
     * number 5 under its key.
     */
    public final T setDuration(int duration) {
        try {
            this.json.put(StringHelper.decode(""), duration);
            return (T) this;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Builder with a fixed name that requires a duration and three string fields at construction.
     */
    public static class QuadBuilder extends JsonBuilder {

        public QuadBuilder(int duration, String imageId, String imageUrl, String skuId) {
            super(StringHelper.decode(""), null);
            // All three checks run before any put, so a null argument throws while the JSON is
            // still empty.
            Preconditions2.checkNotNull(imageId, StringHelper.decode(""));
            Preconditions2.checkNotNull(imageUrl, StringHelper.decode(""));
            Preconditions2.checkNotNull(skuId, StringHelper.decode(""));
            // Required values go through the public setters, so the same null checks and keys
            // apply as for later updates.
            setDuration(duration);
            setImageId(imageId);
            setImageUrl(imageUrl);
            setSkuId(skuId);
        }

        public final QuadBuilder setSkuId(String skuId) {
            try {
                Preconditions2.checkNotNull(skuId, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), skuId);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final QuadBuilder setImageUrl(String imageUrl) {
            try {
                Preconditions2.checkNotNull(imageUrl, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), imageUrl);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final QuadBuilder setImageId(String imageId) {
            try {
                Preconditions2.checkNotNull(imageId, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), imageId);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    public static final class PairBuilder extends JsonBuilder<PairBuilder> {

        /**
         * For example new PairBuilder(5, "x").toJson() yields an object holding exactly two
         * entries, the number 5 and the string "x", each under its key.
         */
        public PairBuilder(int duration, String label) {
            super(StringHelper.decode(""), null);
            Preconditions2.checkNotNull(label, StringHelper.decode(""));
            setDuration(duration);
            setLabel(label);
        }

        public final PairBuilder setLabel(String label) {
            try {
                Preconditions2.checkNotNull(label, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), label);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Adds optional fields on top of QuadBuilder's required ones, and each appears in toJson only
     * after its setter is called.
     */
    public static final class WideBuilder extends QuadBuilder {

        public WideBuilder(int duration, String imageId, String imageUrl, String skuId) {
            // By this point the parent constructor has already checked and stored all four
            // arguments.
            super(duration, imageId, imageUrl, skuId);
            Preconditions2.checkNotNull(imageId, StringHelper.decode(""));
            Preconditions2.checkNotNull(imageUrl, StringHelper.decode(""));
            Preconditions2.checkNotNull(skuId, StringHelper.decode(""));
        }

        /**
         * As with every setter here, putting the same key again overwrites it, so the last call
         * wins.
         */
        public final WideBuilder setUrl(String url) {
            try {
                Preconditions2.checkNotNull(url, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), url);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setTitle(String title) {
            try {
                Preconditions2.checkNotNull(title, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), title);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setContent(String content) {
            try {
                Preconditions2.checkNotNull(content, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), content);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setPrice(String price) {
            try {
                Preconditions2.checkNotNull(price, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), price);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setCurrency(String currency) {
            try {
                Preconditions2.checkNotNull(currency, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), currency);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setTableTitle(String tableTitle) {
            try {
                Preconditions2.checkNotNull(tableTitle, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), tableTitle);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setImage(String image) {
            try {
                Preconditions2.checkNotNull(image, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), image);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setPlanId(String planId) {
            try {
                Preconditions2.checkNotNull(planId, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), planId);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public final WideBuilder setServiceId(String serviceId) {
            try {
                Preconditions2.checkNotNull(serviceId, StringHelper.decode(""));
                getJson().put(StringHelper.decode(""), serviceId);
                return this;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }
}
