package com.daltenix.ctc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Factory function that returns a new MainScope, with a supervisor job on the main dispatcher, on
 * every call.
 */
object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}
