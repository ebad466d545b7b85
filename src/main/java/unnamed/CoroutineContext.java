/*
 * Defines a keyed context of elements: get looks up by key, fold walks the elements, plus merges
 * two contexts and minusKey removes one key. DefaultImpls gives the single-element behaviour, in
 * which an element is its own one-entry context. Companion.plus3 implements plus by folding the
 * right-hand context into the left one with ContextCombiner.
 */
package unnamed;

public interface CoroutineContext {

    public <E extends Element> E get(Key<E> key);

    public <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    public CoroutineContext plus(CoroutineContext context);

    public CoroutineContext minusKey(Key<?> key);

    public interface Key<E extends Element> {
    }

    public interface Element extends CoroutineContext {
        public Key<?> getKey();

        @Override
        public <E extends Element> E get(Key<E> key);

        public final class DefaultImpls {
            public static <E extends Element> E get2(Element $this, Key<E> key) {
                Preconditions2.checkNotNull(key, StringHelper.decode(""));
                // Returns this element only when its key equals the requested key, otherwise null;
                // the cast is unchecked.
                return !Preconditions2.areEqual($this.getKey(), key) ? null : (E) $this;
            }
            public static CoroutineContext plus2(Element $this, CoroutineContext context) {
                Preconditions2.checkNotNull(context, StringHelper.decode(""));
                return Companion.plus3($this, context);
            }
            public static <R> R fold2(Element $this, R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
                Preconditions2.checkNotNull(operation, StringHelper.decode(""));
                // A single element folds by applying the operation once to the initial value and
                // itself.
                return operation.invoke(initial, $this);
            }
            public static CoroutineContext minusKey2(Element $this, Key<?> key) {
                Preconditions2.checkNotNull(key, StringHelper.decode(""));
                // Removing an element's own key gives EmptyContext; any other key leaves the
                // element unchanged.
                return Preconditions2.areEqual($this.getKey(), key) ? EmptyContext.INSTANCE : $this;
            }
        }
    }

    public final class Companion {
        public static CoroutineContext plus3(CoroutineContext $this, CoroutineContext context) {
            Preconditions2.checkNotNull(context, StringHelper.decode(""));
            // Adding EmptyContext returns the left side as is; otherwise each right-side element
            // is folded in, so right-side elements replace left-side ones with the same key.
            return context != EmptyContext.INSTANCE ? context.fold($this, ContextCombiner.INSTANCE) : $this;
        }
    }
}
