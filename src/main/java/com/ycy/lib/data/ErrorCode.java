/*
 * Immutable pair of two strings, fixed at construction and exposed through getters. Nothing
 * validates them, so code may be any string or even null.
 */
package com.ycy.lib.data;

/**
 * An error handed to failure callbacks: code is a numeric string ("1101" timeout, "1102" request
 * failure, "1103" bad response, or the server's own status), message the text that goes with it.
 */
public class ErrorCode {
    private final String code;
    private final String message;

    public ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
