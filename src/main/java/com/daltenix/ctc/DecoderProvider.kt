/*
 * Factory function that returns a new Decoder on every invocation.
 */
package com.daltenix.ctc

import com.daltenix.ctc.helper.resultUtils.Decoder

object DecoderProvider : () -> Decoder {
    override fun invoke(): Decoder = Decoder()
}
