/*
 * Holders for one recognition frame. Result also converts itself to the decoder's Text, building a
 * new Text on every read of text, so any flags the decoder sets stay on that copy.
 */
package com.daltenix.ctc.base

import com.daltenix.ctc.helper.resultUtils.Text

/**
 * One frame of the streamed speech recognition: code 0 is a good frame; data.status 2 marks the
 * last one; data.result holds the words of the frame.
 */
data class IflytekResponseData(
    val code: Int = 0,
    val message: String? = null,
    val sid: String? = null,
    val data: Data? = null
) {
    data class Data(val status: Int = 0, val result: Result? = null)

    /**
     * sn numbers the frame; with pgs "rpl" the frame replaces frames rg[0]..rg[1], with "apd" it
     * is appended; ls marks the last frame.
     */
    data class Result(
        val sn: Int = 0,
        val ls: Boolean = false,
        val pgs: String? = null,
        val rg: List<Int>? = null,
        val ws: List<Ws>? = null
    ) {
        /**
         * The frame as the decoder takes it: its best word of each place.
         */
        val text: Text
            get() = Text().also { t ->
                t.sn = sn
                t.pgs = pgs
                // A missing range stays null, and the decoder then marks nothing for an rpl frame
                // without one.
                t.rg = rg?.toIntArray()
                t.ls = ls
                // Keeps the first candidate of each place, joined with no separator; a place
                // without candidates adds nothing, and a null ws gives an empty text.
                t.text = ws.orEmpty().joinToString("") { w -> w.cw.firstOrNull()?.w.orEmpty() }
            }
    }
}
