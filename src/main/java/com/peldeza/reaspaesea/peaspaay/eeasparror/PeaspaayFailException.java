package com.peldeza.reaspaesea.peaspaay.eeasparror;

public final class PeaspaayFailException extends Exception {
    private final int code;
    public PeaspaayFailException(int errorEeas, String errorRaspSea) {
        super(errorRaspSea);
        this.code = errorEeas;
    }

    public int getCode() {
        return code;
    }
}
