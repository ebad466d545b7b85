/*
 * A key of up to three classes, with value-based equals and hashCode, so it can be used in hash
 * maps. first and second must be non-null, and third may be null. set reassigns all three, so
 * changing a key while it sits in a hash map makes it no longer match its bucket.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    /**
     * Leaves every field null, so set must run before equals or hashCode, which both dereference
     * first and second.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;
        if (!this.first.equals(that.first)) {
            return false;
        }
        if (this.second.equals(that.second)) {
            return EqualityUtils.equals(this.third, that.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (first*31 + second)*31 + third, where a null third adds 0. For example, hashes
        // 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        if (this.third != null) {
            return result + this.third.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints only first and second, and third is left out.
        return StringHelper.decode("") + this.first + StringHelper.decode("") + this.second + "}";
    }
}
