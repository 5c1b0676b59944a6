/*
 * Adapts an ISimpleCallback into a string function by forwarding each received string to
 * onSuccess.
 */
package com.daltenix.ctc

import com.daltenix.ctc.interfaces.ISimpleCallback

internal class TextCallbackForwarder(
    private val callback: ISimpleCallback,
) : (String) -> Unit {

    override fun invoke(request: String) {
        callback.onSuccess(request)
    }
}
