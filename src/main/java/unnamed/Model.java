package unnamed;

import com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception.NetException;

/**
 * The result of a request of the HTTP layer: BaseHttpRequest stamps the times, the address and any error;
 * the response handler (JsonResponseParser) fills in the server's code, message and data.
 */
public class Model {
    private long requestTime;
    private long responseTime;
    private String source;
    private NetException error;
    private int code;
    private String message;
    private boolean success;
    private String data;

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setError(NetException error) {
        this.error = error;
    }

    public String getServiceName() {
        return getClass().getSimpleName();
    }

    public String getEndpoint() {
        return source;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The answer's data ("" when the answer had none; null while there is no answer). */
    public String getData() {
        return data;
    }

    public NetException getError() {
        return error;
    }

    @Override
    public String toString() {
        return getServiceName() + "[" + source + " " + code + " " + success + " " + message + " " + data
                + (error == null ? "" : " " + error.getCode() + " " + error.getMessage()) + " " + (responseTime - requestTime) + "ms]";
    }
}
