/*
 * Option holding a non-null string, stored through OptionBase.setValue on construction.
 */
package unnamed;

public final class StringOption extends OptionBase<StringOption> {
    public StringOption(String value) {
        super();
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        setValue(value);
    }
}
