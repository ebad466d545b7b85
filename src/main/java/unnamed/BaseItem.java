package unnamed;

/** The parameters of a named request (RemoteDataSource.fetchFromRequest): the body holds the name asked for. */
public abstract class BaseItem<T> extends OptionBase<T> {

    public BaseItem() {
    }

    public final T setName(String name) {
        Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
        return put(StringHelper.decode(""), name);
    }
}
