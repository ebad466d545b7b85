/*
 * Base for property references: computeReflected resolves through KClassFactory.reflect, invoke
 * delegates to get, and getGetter forwards to the reflected PropertyAccessor.
 */
package unnamed;

public abstract class ReflectedProperty extends ReflectedCallable2 implements PropertyAccessor {
    public ReflectedProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    protected ReflectedCallable computeReflected() {
        return KClassFactory.reflect(this);
    }

    @Override
    public Object invoke(Object args) {
        return get(args);
    }

    @Override
    public PropertyAccessor.Getter getGetter() {
        return ((PropertyAccessor) super.getReflected()).getGetter();
    }
}
