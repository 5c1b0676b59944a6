/*
 * Success yields a list of string pairs; failure reuses IChatFailCallback.
 */
package com.daltenix.ctc.interfaces

import kotlin.Pair

interface IChatPictureCallback : IChatFailCallback {
    fun onSuccess(list: List<Pair<String, String>>)
}
