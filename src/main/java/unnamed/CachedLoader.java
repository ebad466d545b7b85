/*
 * Template loader: load creates an empty model, passes it with the subclass's params and storage
 * callback to the request chosen by the prefix-plus-suffix key, then returns that model at once.
 */
package unnamed;

public abstract class CachedLoader<T extends Model, P extends JsonModel> {

    protected abstract T createModel();

    protected abstract String getPrefix();

    protected abstract String getSuffix();

    public T load() {


        T model = createModel();
        getCache(buildKey()).execute2(getParams(), model, getCallback());

        return model;

    }

    private final String buildKey() {
        StringResolver stringResolver = StringResolver.INSTANCE;
        String prefix = getPrefix();
        // A null prefix is replaced so resolve never receives null.
        if (prefix == null) {
            prefix = "";
        }
        return StringResolver.resolve(prefix, getSuffix());
    }

    protected abstract BaseHttpRequest getCache(String str);

    protected abstract P getParams();

    protected abstract Storage<T> getCallback();
}
