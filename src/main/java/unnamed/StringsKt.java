package unnamed;

/** kotlin.text.StringsKt under another name (default-argument forms); see StringUtils. */
public final class StringsKt extends StringUtils {
    private StringsKt() {
    }
}
