/*
 * Notified with a CtHelper when ready, with string results, and on close.
 */
package com.daltenix.ctc.interfaces

import com.daltenix.ctc.CtHelper

interface IRealTimeCall {
    fun onReady(helper: CtHelper)
    fun onResult(data: String)
    fun onClose()
}
