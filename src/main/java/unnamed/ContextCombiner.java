/*
 * Folding step used by CoroutineContext plus. It merges one element into an accumulated context,
 * replacing any element with the same key, and keeps a ContinuationInterceptor, if one is present,
 * outermost in the CombinedContext chain.
 */
package unnamed;

final class ContextCombiner extends Lambda<CoroutineContext> implements BinaryFunction<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext combined = element;
        Preconditions2.checkNotNull(acc, StringHelper.decode(""));
        Preconditions2.checkNotNull(element, StringHelper.decode(""));
        CoroutineContext left = acc.minusKey(element.getKey());
        // If removing the element's key leaves nothing, the element alone becomes the result.
        if (left != EmptyContext.INSTANCE) {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.KEY;
            ContinuationInterceptor interceptor = left.get(interceptorKey);
            if (interceptor == null) {
                combined = new CombinedContext(left, element);
            } else {
                // Keep the interceptor as the last element of the combined context.
                CoroutineContext rest = left.minusKey(interceptorKey);
                // With acc holding only an interceptor and a new element E, rest is empty and the
                // result is (E, interceptor); with acc = A plus interceptor it is ((A, E),
                // interceptor).
                if (rest == EmptyContext.INSTANCE) {
                    combined = new CombinedContext(element, interceptor);
                } else {
                    combined = new CombinedContext(new CombinedContext(rest, element), interceptor);
                }
            }
        }

        return combined;
    }

    ContextCombiner() {
        super(2);
    }
}
