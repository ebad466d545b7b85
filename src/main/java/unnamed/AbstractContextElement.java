/*
 * Base class for coroutine context elements that stores only the key given to its constructor. The
 * fold, get, minusKey and plus methods all pass this element to the matching helpers in
 * CoroutineContext.Element.DefaultImpls, so subclasses get that shared behaviour and need only add
 * their own state.
 */
package unnamed;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameter(key, StringHelper.decode("IC9I"));
        // The field is final, so an element keeps the same key for its whole life.
        this.key = key;
    }

    @Override
    public <R> R fold(R r, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> binaryFunction) {
        return CoroutineContext.Element.DefaultImpls.fold2(this, r, binaryFunction);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get2(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey2(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus2(this, coroutineContext);
    }
}
