/*
 * Turns an HTTP response into model fields. It rejects a non-success status, reads the body and
 * parses it as JSON, then copies a code and a message into the model. It throws NetException
 * unless the code is 200, then decrypts the data field with AesCrypto and stores the result as the
 * model's data. Logging of the raw and decrypted text happens only when it is enabled.
 */
package unnamed;

import com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception.NetException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseParser<T extends Model> extends Storage<T> {

    @Override
    public void parseResponse(T model, Response response, String time)
        throws NetException, JSONException, java.io.IOException {
        Preconditions2.checkParameter(model, StringHelper.decode(""));
        Preconditions2.checkParameter(response, StringHelper.decode(""));
        Preconditions2.checkParameter(time, StringHelper.decode(""));
        if (!response.isSuccessful()) {
            throw new NetException(response.code(), response.message());
        }
        ResponseBody body = response.body();
        // OkHttp's string() consumes the body, so it can be read only this once; later steps reuse
        // responseMessage.
        String responseMessage = body == null ? null : body.string();
        if (isLoggingEnabled()) {
            logDebug("[" + model.getServiceName()
                + StringHelper.decode("")
                + model.getEndpoint()
                + StringHelper.decode("")
                + time
                + StringHelper.decode("")
                + responseMessage);
        }
        // A null or empty body becomes a NetException that carries the HTTP code and message.
        boolean isBlank = responseMessage == null || responseMessage.length() == 0;
        if (isBlank) {
            throw new NetException(
                response.code(),
                StringHelper.decode("") + response.code() + "_" + response.message());
        }
        JSONObject jonResult = new JSONObject(responseMessage);
        // A missing code defaults to -1, which then fails the 200 check below.
        model.setCode(jonResult.optInt(StringHelper.decode(""), -1));
        String message = jonResult.optString(StringHelper.decode(""));
        Preconditions2.checkExpression(message, StringHelper.decode(""));
        model.setMessage(message);
        if (model.getCode() != 200) {
            throw new NetException(
                jonResult.optInt(StringHelper.decode(""), -1),
                jonResult.optString(StringHelper.decode("")));
        }
        // The model is marked successful only after the code check has passed.
        model.setSuccess(true);
        String dataStr = jonResult.optString(StringHelper.decode(""));
        // An empty data field skips decryption and leaves the model data empty.
        String data = dataStr == null || dataStr.length() == 0 ? "" : AesCrypto.decryptDefault(dataStr);
        if (isLoggingEnabled()) {
            logDebug("[" + model.getServiceName()
                + StringHelper.decode("")
                + model.getEndpoint()
                + StringHelper.decode("")
                + time
                + StringHelper.decode("")
                + data);
        }
        Preconditions2.checkExpression(data, StringHelper.decode(""));
        model.setData(data);
    }
}
