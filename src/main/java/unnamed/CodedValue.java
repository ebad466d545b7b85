package unnamed;

/**
 * A value known by its code from the config, with a (hidden) name: Palette, StatusCode2. Two values are equal when
 * they are of one class and have one code.
 */
public abstract class CodedValue {
    final int code;
    final String name;

    CodedValue(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass() == getClass()) {
            return ((CodedValue) obj).code == this.code;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.name + "(" + this.code + ")";
    }
}
