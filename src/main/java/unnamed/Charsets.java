package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under this package's name; the fields are the real kotlin.text.Charsets ones. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
