/*
 * A property reference that reads a value by calling its getter reflectively. The owner class
 * comes from casting the sentinel to ClassContainer.
 */
package unnamed;

public class ReflectiveProperty extends ReflectedProperty {
    public ReflectiveProperty(Sentinel sentinel, String name, String signature) {
        super(
                CallableReference.NO_RECEIVER,
                ((ClassContainer)sentinel).getJClass(),
                name,
                signature,
                !(sentinel instanceof TypedCallback) ? 1 : 0
        );
    }

    @Override
    public Object get(Object instance) {
        return getGetter().call(instance);
    }
}
