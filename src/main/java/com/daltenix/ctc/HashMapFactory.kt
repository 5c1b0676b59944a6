/*
 * A function object that returns a new, empty HashMap on each call.
 */
package com.daltenix.ctc

internal object HashMapFactory : () -> HashMap<Any?, Any?> {
    override fun invoke(): HashMap<Any?, Any?> {
        return HashMap()
    }
}
