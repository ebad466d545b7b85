/*
 * Immutable context chain: each node holds one element plus a left part that may itself be a
 * chain, and the oldest end of the chain is a single element. Lookups walk from the newest element
 * toward the oldest, and removals rebuild only the nodes in front of the element that is removed.
 */
package unnamed;

import java.io.Serializable;

/**
 * Copy of kotlin.coroutines.CombinedContext for this package's own CoroutineContext: a context made of a left part
 * and one element (built by ContextCombiner when two contexts are added).
 */
final class CombinedContext implements CoroutineContext, Serializable {
    private final CoroutineContext left;
    private final CoroutineContext.Element element;

    CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Loops instead of recursing through the nodes; the newest element with a matching key
        // wins.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The left part is folded first, so elements are visited from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Companion.plus3(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // If this node's element matches the key, dropping it leaves just the left part.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Returning the same object when nothing was removed lets callers detect "no change" by
        // identity.
        if (newLeft == left) {
            return this;
        }
        // Example: removing A from (A, B) leaves an empty left, so B stands alone as the context.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    private int size() {
        // Starts at 2 because the last node counts both its element and its single-element left
        // part; ((A, B), C) gives 3.
        int size = 2;
        CombinedContext cur = this;
        while (cur.left instanceof CombinedContext) {
            cur = (CombinedContext) cur.left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext context) {
        CombinedContext cur = context;
        while (true) {
            CoroutineContext.Element e = cur.element;
            if (!Preconditions2.areEqual(get(e.getKey()), e)) {
                return false;
            }
            CoroutineContext next = cur.left;
            if (!(next instanceof CombinedContext)) {
                // Assumes the end of the chain is one element, as the chain is built.
                CoroutineContext.Element last = (CoroutineContext.Element) next;
                return Preconditions2.areEqual(get(last.getKey()), last);
            }
            cur = (CombinedContext) next;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both have the same size and every element of one is found in the other,
        // whatever the order.
        return this == other
                || (other instanceof CombinedContext && ((CombinedContext) other).size() == size()
                && ((CombinedContext) other).containsAll(this));
    }

    @Override
    public int hashCode() {
        // The recursion adds up the element hashes, so the order of elements does not change the
        // result and this agrees with equals.
        return left.hashCode() + element.hashCode();
    }
}
