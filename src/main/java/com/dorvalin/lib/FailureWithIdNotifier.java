/*
 * Like the plain failure notifier, but calls a two-argument Kotlin callback with the id first and
 * the ErrorCode second.
 */
package com.dorvalin.lib;

import com.ycy.lib.data.ErrorCode;

import kotlin.jvm.functions.Function2;

public abstract class FailureWithIdNotifier {

    public static void notifyFailureWithId(String code, String message, Function2 failureWithIdCallback, String id) {
        ErrorCode errorCode = new ErrorCode(code, message);
        failureWithIdCallback.invoke(id, errorCode);
    }
}
