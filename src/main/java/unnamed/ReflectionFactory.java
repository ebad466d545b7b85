/*
 * Factory whose members mostly return their argument or wrap it in TypeKey or TypedCallbackImpl.
 * The lambda name comes from the text of its class's first generic interface.
 */
package unnamed;

// 反射
public class ReflectionFactory {
    private static final String PREFIX = StringHelper.decode("");

    public Sentinel createMember(Class declaredClass, String name) {
        return new TypeKey(declaredClass, name);
    }

    public String getName(Lambda lambda) {
        return getInterfaceName(lambda);
    }

    public PropertyAccessor toProperty(ReflectedProperty property) {
        return property;
    }

    public Supertype toSupertype(BaseRequest function) {
        return function;
    }

    public TypedCallback createTypeToken(Class type) {
        return new TypedCallbackImpl(type);
    }

    public String getInterfaceName(FunctionBase lambda) {
        String name = lambda.getClass().getGenericInterfaces()[0].toString();
        // Strips PREFIX when the text starts with it and otherwise returns the whole text. A class
        // with no generic interfaces makes the index 0 lookup throw.
        return name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
    }
}
