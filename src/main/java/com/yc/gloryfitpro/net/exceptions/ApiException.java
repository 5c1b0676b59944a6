/*
 * Unchecked BaseException with no display message; code and message go straight to the parent.
 */
package com.yc.gloryfitpro.net.exceptions;

public class ApiException extends BaseException {

    public ApiException(int code, String errMessage) {
        super(code, errMessage);
    }
}
