/*
 * Adapts an ISimpleCallback into a string function by passing each received body to onSuccess
 * unchanged.
 */
package com.daltenix.ctc

import com.daltenix.ctc.interfaces.ISimpleCallback

internal class SimpleCallbackWrapper(
    private val callback: ISimpleCallback,
) : (String) -> Unit {

    override fun invoke(body: String) {
        callback.onSuccess(body)
    }
}
