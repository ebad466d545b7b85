/*
 * Appends a multi-line log block describing one asynchronous id query: a separator and two decoded
 * header lines, then a labelled line each for the API URL, the fallback URL, gKey, the mode and
 * the provider's queryStarted flag, then a decoded footer. The coroutine in queryIdAsync builds it
 * after its try block, so the block is written whether or not the Main calls threw.
 */
package unnamed;

final class QueryIdLogWriter extends ArityLambda implements Transform2 {
    final String apiUrl;
    final String fallbackUrl;
    final String gKey;
    final int mode;
    /**
     * Holds the provider itself rather than the flag's value; the flag is read inside invoke, so
     * the block shows whatever state the flag has when the text is built.
     */
    final QueryIdProvider provider;

    QueryIdLogWriter(String apiUrl, String fallbackUrl, String gKey, int mode, QueryIdProvider provider) {
        super(1);
        this.apiUrl = apiUrl;
        this.fallbackUrl = fallbackUrl;
        this.gKey = gKey;
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((StringBuilder)object);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(StringBuilder stringBuilder) {
        Preconditions2.checkParameter(stringBuilder, StringHelper.decode(""));
        stringBuilder.append(" \n");
        stringBuilder.append(StringHelper.decode(""));
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
        stringBuilder.append("\n");
        stringBuilder.append(Preconditions2.requireValue(StringHelper.decode(""), this.apiUrl));
        stringBuilder.append("\n");
        stringBuilder.append(Preconditions2.requireValue(StringHelper.decode(""), this.fallbackUrl));
        stringBuilder.append("\n");
        stringBuilder.append(Preconditions2.requireValue(StringHelper.decode(""), this.gKey));
        stringBuilder.append("\n");
        // The int mode is boxed before being passed on, like the String values above it.
        stringBuilder.append(Preconditions2.requireValue(StringHelper.decode(""), Integer.valueOf(this.mode)));
        stringBuilder.append("\n");
        stringBuilder.append(Preconditions2.requireValue(StringHelper.decode(""), QueryIdProvider.getQueryStarted(provider)));
        stringBuilder.append("\n");
        stringBuilder.append(StringHelper.decode(""));
    }
}
