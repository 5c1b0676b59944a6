/*
 * Wraps a code and message in an ErrorCode and passes it straight to the given one-argument Kotlin
 * callback.
 */
package com.dorvalin.lib;

import com.ycy.lib.data.ErrorCode;

import kotlin.jvm.functions.Function1;

public abstract class FailureNotifier {

    public static void notifyFailure(String code, String message, Function1 failureCallback) {
        ErrorCode errorCode = new ErrorCode(code, message);
        failureCallback.invoke(errorCode);
    }
}
