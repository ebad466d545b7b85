/*
 * Checked exception for a failed payment step, carrying an integer error code beside the message.
 */
package com.peldeza.reaspaesea.peaspaay.eeasparror;

public final class PayFailException extends Exception {
    private final int code;
    public PayFailException(int errorEeas, String errorRaspSea) {
        super(errorRaspSea);
        this.code = errorEeas;
    }

    public int getCode() {
        return code;
    }
}
