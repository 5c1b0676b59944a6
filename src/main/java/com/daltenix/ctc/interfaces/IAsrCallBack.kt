/*
 * Reports success with response, bytes and path, or failure with code.
 */
package com.daltenix.ctc.interfaces

interface IAsrCallBack {
    fun onSucceed(response: String, bytes: ByteArray, path: String)
    fun onFail(code: Int, error: String)
}
