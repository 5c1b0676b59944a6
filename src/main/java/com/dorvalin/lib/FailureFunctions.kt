/*
 * Passes all four arguments on unchanged. Because the callback type is star-projected, nothing
 * about its parameters is checked here.
 */
package com.dorvalin.lib

/**
 * Package-level form of FailureWithIdNotifier.notifyFailureWithId, for the files that call it
 * without the class prefix.
 */
fun notifyFailureWithId(code: String, message: String, failureWithIdCallback: Function2<*, *, *>, id: String) {
    FailureWithIdNotifier.notifyFailureWithId(code, message, failureWithIdCallback, id)
}
