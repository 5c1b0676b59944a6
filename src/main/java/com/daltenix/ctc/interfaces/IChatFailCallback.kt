/*
 * Shared failure hook: a numeric code plus an error message string.
 */
package com.daltenix.ctc.interfaces

interface IChatFailCallback {
    fun onFail(code: Int, error: String)
}
