/*
 * A checked exception, so callers must catch or declare it; the code can be replaced after
 * construction through setCode while the message stays fixed.
 */
package com.ralvora.app.model.http.exception;

/**
 * An error envelope from the server: its msg as the message, and its code.
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
