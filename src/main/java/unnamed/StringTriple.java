/*
 * Immutable holder for three strings, exposed only through getters.
 */
package unnamed;

public final class StringTriple {

    private final String first;
    private final String second;
    private final String third;

    public final String getFirst() {
        return this.first;
    }

    public final String getThird() {
        return this.third;
    }

    public final String getSecond() {
        return this.second;
    }

    public StringTriple(String first, String second, String third) {
        // Each argument goes through Preconditions2's parameter check before any field is
        // assigned.
        Preconditions2.checkParameterIsNotNull(first, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(second, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(third, StringHelper.decode(""));
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
