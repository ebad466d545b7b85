package com.rentevex.seaspar.feasparame.neaspaet.ceaspaore.eeaspaxception;

/** A failed request of the HTTP layer (BaseHttpRequest, JsonResponseParser): the server's or the layer's code and message. */
public class NetException extends Exception {
    private final int code;

    public NetException(int code, String message) {
        super(message);
        this.code = code;
    }

    // Kotlin's constructor with default arguments: the mask and marker change nothing the callers pass.
    public NetException(int code, String message, int mask, Object marker) {
        this(code, message);
    }

    public int getCode() {
        return code;
    }
}
