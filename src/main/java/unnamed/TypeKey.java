/*
 * Key that pairs a class with a name. equals and hashCode use only the class, so keys for the same
 * class with different names are equal and hash alike.
 */
package unnamed;

public final class TypeKey implements ClassContainer {
    private final String name;
    private final Class<?> type;

    public TypeKey(Class<?> cls, String str) {
        Intrinsics.checkParameter(cls, StringHelper.decode(""));
        Intrinsics.checkParameter(str, StringHelper.decode(""));
        this.type = cls;
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TypeKey) && Intrinsics.areEqual(getType(), ((TypeKey) obj).getType());
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public Class<?> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Prints the class's own toString followed by a fixed suffix.
        return getType().toString() + StringHelper.decode("");
    }
}
