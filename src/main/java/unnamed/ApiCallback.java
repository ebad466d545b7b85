/*
 * Receives the result of an asynchronous POST queued by ApiClient.enqueueRequest and sends it to a
 * listener. Transport errors, non-2xx statuses, decryption errors and parse errors reach
 * failureListener as a PayFailException carrying a negative code or the HTTP status. A blank body
 * reaches failureCallback instead. Otherwise the body is decrypted when encrypt is set, parsed by
 * parser and handed to successCallback. All fields are set once in the constructor and only read
 * afterwards, and the optional logging is switched by RemoteDataSource or LogUtil.
 */
package unnamed;

import com.peldeza.reaspaesea.peaspaay.eeasparror.PayFailException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

public final class ApiCallback implements Callback {
    final String url;
    /**
     * Receives every failure except the blank-body case: codes -6, -2, -3 and -5, plus HTTP status
     * codes for non-2xx replies.
     */
    final FailureListener failureListener;
    /**
     * Used only when a successful response has a missing or blank body, reported as code -4.
     */
    final FailureListener failureCallback;
    /**
     * Must match whether the request payload was encrypted, because it decides whether the
     * response text is decrypted before parsing.
     */
    final boolean encrypt;
    final SuccessCallback successCallback;
    /**
     * Turns the final response text into the value handed to successCallback.
     */
    final JsonParser parser;


    /**
     * Last step of a good response. Because onSuccess runs inside the try, an exception thrown by
     * the success callback itself is also caught and reported to failureListener, after onSuccess
     * has already started.
     */
    private final void parseAndDeliver(String body, Response response) {
        try {
            successCallback.onSuccess(this.parser.parse(body));
        } catch (JSONException e) {
            // JSONException is matched before the general Exception clause below, so malformed
            // JSON reports -3, while any other failure, including one thrown from onSuccess,
            // reports -5.
            if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                e.printStackTrace();
                ApiClient apiClient = ApiClient.instance;
                String logPrefix = StringHelper.decode("");
                ApiClient.logMessage(apiClient, logPrefix + e.getMessage());
                if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                    String logTag = ApiClient.getTag();
                    String prefix = StringHelper.decode("");
                    String message = e.getMessage();
                    LogUtil.debug(logTag, prefix + message);
                } else {
                    String logTag = ApiClient.getTag();
                    String prefix = StringHelper.decode("");
                    String message = e.getMessage();
                    LogUtil.debug(logTag, prefix + message);
                }
            }

            // The failure is reported whether or not logging is on; the block above only adds
            // diagnostics.
            failureListener.onFailure(new PayFailException(-3, Intrinsics.stringPlus(StringHelper.decode(""), e.getMessage())));
        } catch (Exception e) {
            if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                e.printStackTrace();
                ApiClient apiClient = ApiClient.instance;
                String logPrefix = StringHelper.decode("");
                ApiClient.logMessage(apiClient, logPrefix + e.getMessage());
                if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                    String logTag = ApiClient.getTag();
                    String prefix = StringHelper.decode("");
                    String message = e.getMessage();
                    LogUtil.debug(logTag, prefix + message);
                } else {
                    String logTag = ApiClient.getTag();
                    String prefix = StringHelper.decode("");
                    String message = e.getMessage();
                    LogUtil.debug(logTag, prefix + message);
                }
            }

            // Unlike -3, code -5 carries the raw exception message with no prefix.
            failureListener.onFailure(new PayFailException(-5, e.getMessage()));
        }

    }

    /**
     * Argument order matters: the first listener becomes failureListener for general errors and
     * the second becomes failureCallback for blank bodies. ApiClient.enqueueRequest passes them in
     * that order.
     */
    ApiCallback(String url, FailureListener failureListener, FailureListener failureCallback, boolean encrypted, SuccessCallback successCallback, JsonParser parser) {
        this.url = url;
        this.failureListener = failureListener;
        this.failureCallback = failureCallback;
        this.encrypt = encrypted;
        this.successCallback = successCallback;
        this.parser = parser;
    }

    /**
     * Called by OkHttp when the call could not complete, for example on a connection failure, a
     * timeout or cancellation. The IOException message is reported as code -6.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(e, StringHelper.decode(""));
        if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
            e.printStackTrace();
            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                String logTag = ApiClient.getTag();
                String prefix = StringHelper.decode("");
                String message = e.getMessage();
                LogUtil.debug(logTag, prefix + message);
            } else {
                String logTag = ApiClient.getTag();
                String prefix = StringHelper.decode("");
                String message = e.getMessage();
                LogUtil.debug(logTag, prefix + message);
            }
        }

        failureListener.onFailure(new PayFailException(-6, e.getMessage()));
    }

    /**
     * A 2xx reply reads its body once as text; a blank body gives -4, and any other body is
     * decrypted if needed and parsed. Other statuses pass straight through as the failure code, so
     * a 404 reply reports code 404 with its reason phrase.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(response, StringHelper.decode(""));
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            // string() reads the whole body and can be called only once. An IOException while
            // reading it is not inside any try, so it propagates out of onResponse.
            String text = responseBody == null ? null : responseBody.string();
            boolean blank = false;
            // A missing body, null text, or text that StringUtils.isBlank accepts all count as
            // blank.
            if (text != null && !StringUtils.isBlank(text)) {
                blank = false;
            } else {
                blank = true;
            }

            if (blank) {
                if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                    if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                        String logTag = ApiClient.getTag();
                        LogUtil.debug(logTag, StringHelper.decode(""));
                    } else {
                        String logTag = ApiClient.getTag();
                        LogUtil.debug(logTag, StringHelper.decode(""));
                    }
                }

                // This path uses failureCallback, not failureListener, so callers hear about an
                // empty reply on a separate listener.
                failureCallback.onFailure(new PayFailException(-4, StringHelper.decode("")));
            } else {
                String body = text;
                if (encrypt) {
                    try {
                        // A fixed substring is removed from the whole body before decryption. Any
                        // exception from the replace or the decryption lands in the catch below as
                        // -2.
                        String decrypted = AesCipher.decryptWithDefaults(StringUtils.replace(body, StringHelper.decode(""), "", false, 4, null));
                        Intrinsics.checkNotNull(decrypted);
                        body = decrypted;
                        if (LogUtil.isEnabled()) {
                            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                                String logTag = ApiClient.getTag();
                                String prefix = StringHelper.decode("");
                                LogUtil.debug(logTag, prefix + body);
                            } else {
                                String logTag = ApiClient.getTag();
                                String prefix = StringHelper.decode("");
                                LogUtil.debug(logTag, prefix + body);
                            }
                        }
                    } catch (Exception e) {
                        if (RemoteDataSource.INSTANCE.isLoggingEnabled()) {
                            e.printStackTrace();
                            if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                                String logTag = ApiClient.getTag();
                                String prefix = StringHelper.decode("");
                                String message = e.getMessage();
                                LogUtil.debug(logTag, prefix + message);
                            } else {
                                String logTag = ApiClient.getTag();
                                String prefix = StringHelper.decode("");
                                String message = e.getMessage();
                                LogUtil.debug(logTag, prefix + message);
                            }
                        }

                        failureListener.onFailure(new PayFailException(-2, Intrinsics.stringPlus(StringHelper.decode(""), e.getMessage())));
                        // Returning here keeps parseAndDeliver from running on text that was never
                        // decrypted.
                        return;
                    }
                } else if (LogUtil.isEnabled()) {
                    if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                        String logTag = ApiClient.getTag();
                        String prefix = StringHelper.decode("");
                        LogUtil.debug(logTag, prefix + body);
                    } else {
                        String logTag = ApiClient.getTag();
                        String prefix = StringHelper.decode("");
                        LogUtil.debug(logTag, prefix + body);
                    }
                }

                this.parseAndDeliver(body, response);
            }
        } else {
            if (LogUtil.isEnabled()) {
                if (Intrinsics.areEqual(url, StringHelper.decode(""))) {
                    String logTag = ApiClient.getTag();
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringHelper.decode("");
                    int code = response.code();
                    String separator = StringHelper.decode("");
                    LogUtil.debug(logTag, builder.append(prefix).append(code).append(separator).append(response.message()).toString());
                } else {
                    String logTag = ApiClient.getTag();
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringHelper.decode("");
                    int code = response.code();
                    String separator = StringHelper.decode("");
                    LogUtil.debug(logTag, builder.append(prefix).append(code).append(separator).append(response.message()).toString());
                }
            }

            // close() releases the unread body. code() and message() come from the status line and
            // can still be read afterwards, so a 500 reply, for example, reports 500 with its
            // reason phrase.
            response.close();
            failureListener.onFailure(new PayFailException(response.code(), response.message()));
        }

    }

}
