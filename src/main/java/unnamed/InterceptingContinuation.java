/*
 * Coroutine continuation that lazily wraps itself with the interceptor from its context and caches
 * that wrapper. intercepted() looks up the ContinuationInterceptor once and stores either its
 * wrapper or this. releaseIntercepted() hands a separate wrapper back to the same interceptor and
 * stores EmptyContinuation.instance, after which intercepted() returns that marker.
 */
package unnamed;

public abstract class InterceptingContinuation extends ContinuationImpl {

    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    /**
     * Tạo một InterceptingContinuation với tham chiếu tới {@link Continuation} gốc.
     * Sử dụng context của c
     */
    public InterceptingContinuation(Continuation<Object> c) {
        // A null c gives a null context, so a later getContext call fails its null check.
        this(c, c != null ? c.getContext() : null);
    }

    /**
     * Tạo một InterceptingContinuation với tham chiếu tới {@link Continuation} gốc và {@link CoroutineContext} muốn đi kèm.
     */
    public InterceptingContinuation(Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext _context = this._context;
        Preconditions2.checkNotNull(_context);
        return _context;
    }

    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
            // Falls back to this when the context has no interceptor or the interceptor returns
            // null.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }

        return intercepted;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // When the cache holds this, nothing was wrapped, so there is nothing to hand back.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            Preconditions2.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        // The non-null marker stops intercepted() from looking up the interceptor again.
        this.intercepted = (Continuation) EmptyContinuation.instance;
    }
}
