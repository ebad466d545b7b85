/*
 * Parses an Offer from response text for requestAsync and, when logging is on, logs the error
 * message looked up for the target's numeric name.
 */
package unnamed;

import org.json.JSONException;

public final class ResponseParserImpl implements JsonParser<Offer> {
    @Override
    public Offer parse(String response) throws JSONException {
        Intrinsics.checkNotNullParameter(response, StringHelper.decode(""));
        Offer offer = Offer.PARSER.parse(response);
        // A null target name looks up code 0. A non-numeric name makes parseInt throw
        // NumberFormatException, which ApiCallback then reports as -5.
        if (RemoteDataSource.INSTANCE.isLoggingEnabled() && offer.hasTitle() && !offer.hasTargetName()) {
            ApiClient apiClient = ApiClient.instance;
            Offer.Target target = offer.getTarget();
            String name = target == null ? null : target.getName();
            ApiClient.logMessage(apiClient, ApiClient.getErrorMessage(apiClient, name == null ? 0 : Integer.parseInt(name)));
        }

        return offer;
    }

    ResponseParserImpl() {
    }
}
