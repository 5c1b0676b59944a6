/*
 * Forwards chat string results to the simple callback on the main dispatcher, using the scope
 * passed in at construction.
 */
package com.daltenix.ctc

import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatResultForwarder(
    internal val scope: CoroutineScope,
    internal val callback: ISimpleCallback
) : (String) -> Unit {
    override operator fun invoke(value: String) = dispatchResult(value)

    private fun dispatchResult(result: String) {
        // Each call launches a new coroutine, so several results are posted separately and in
        // order of launch.
        scope.launch(Dispatchers.Main) {
            callback.onSuccess(result)
        }
    }
}
