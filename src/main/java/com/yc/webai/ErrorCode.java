/*
 * Mutable pair of an error code string and its message, handed to failure callbacks.
 */
package com.yc.webai;

public class ErrorCode {
    public String code;
    public String message;

    public ErrorCode(String code, String message){
        this.code = code;
        this.message = message;
    }
}
