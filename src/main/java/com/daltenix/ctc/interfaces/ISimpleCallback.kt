/*
 * Single-method callback delivering a string result on success.
 */
package com.daltenix.ctc.interfaces

interface ISimpleCallback {
    fun onSuccess(data: String)
}
