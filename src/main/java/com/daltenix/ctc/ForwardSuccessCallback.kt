/*
 * Adapts an ISimpleCallback into a String function type, passing each result straight to
 * onSuccess.
 */
package com.daltenix.ctc

import com.daltenix.ctc.interfaces.ISimpleCallback

/**
 * 将结果转交给 [ISimpleCallback.onSuccess] 的回调。
 */
class ForwardSuccessCallback(private val callback: ISimpleCallback) : (String) -> Unit {
    override fun invoke(forwardResult: String) {
        callback.onSuccess(forwardResult)
    }
}
