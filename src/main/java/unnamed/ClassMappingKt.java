/*
 * Converts between a Java Class and the TypedCallback wrapper, mapping primitive classes to their
 * boxed counterparts.
 */
package unnamed;

public final class ClassMappingKt {
    public static final <T> Class<T> javaObjectType(TypedCallback<T> kClass) {
        Preconditions2.checkParameterIsNotNull(kClass, StringHelper.decode(""));
        // The argument must be a ClassContainer; any other TypedCallback fails this cast with
        // ClassCastException.
        Class jClass = ((ClassContainer) kClass).getJClass();
        Class result;
        // Non-primitive classes are returned as they are. For primitives, result starts as the
        // primitive class and is replaced only when a case matches.
        if (jClass.isPrimitive()) {
            result = jClass;
            String name = jClass.getName();
            // Switching on the name's hashCode narrows the name to one candidate, and each case
            // still checks equals against a fixed name. A different name with the same hash
            // therefore keeps the primitive class instead of getting a wrong wrapper.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Double.class;
                        break;
                    }
                    break;
                case 104431:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Integer.class;
                        break;
                    }
                    break;
                case 3039496:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Byte.class;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Character.class;
                        break;
                    }
                    break;
                case 3327612:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Long.class;
                        break;
                    }
                    break;
                case 3625364:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Void.class;
                        break;
                    }
                    break;
                case 64711720:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Boolean.class;
                        break;
                    }
                    break;
                case 97526364:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Float.class;
                        break;
                    }
                    break;
                case 109413500:
                    if (name.equals(StringHelper.decode(""))) {
                        result = Short.class;
                        break;
                    }
            }
        } else {
            result = jClass;
        }

        return result;
    }

    public static final <T> TypedCallback<T> kotlinClassOf(Class<T> javaClass) {
        Preconditions2.checkParameterIsNotNull(javaClass, StringHelper.decode(""));
        // Only the null check happens here; building the wrapper is left to KClassFactory.
        return KClassFactory.create(javaClass);
    }
}
