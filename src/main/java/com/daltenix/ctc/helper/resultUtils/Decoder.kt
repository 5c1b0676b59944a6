/*
 * Rebuilds the text of one streamed recognition. Each frame becomes a Text, and decode files it
 * under its sequence number and marks the frames a correction covers. toResultString then joins
 * the remaining frames in number order.
 */
package com.daltenix.ctc.helper.resultUtils

/**
 * One recognition frame as the decoder takes it: number sn, its text, and with pgs "rpl" the
 * range rg of earlier frames it replaces.
 */
class Text {
    var sn: Int = 0
    var pgs: String? = null
    var rg: IntArray? = null
    var ls: Boolean = false
    var text: String = ""
    var deleted: Boolean = false

    override fun toString(): String = text
}

/**
 * Joins the frames of one streamed recognition into its sentence, applying the corrections
 * ("rpl" frames replace the frames of their range).
 */
class Decoder {
    private val texts = ArrayList<Text?>()

    fun decode(text: Text) {
        // Pads with nulls so that index sn exists: sn 3 on an empty list adds indexes 0 to 3.
        while (texts.size <= text.sn) texts.add(null)
        if ("rpl" == text.pgs) {
            val rg = text.rg
            if (rg != null && rg.size >= 2) {
                for (i in rg[0]..rg[1]) {
                    if (i in texts.indices) texts[i]?.deleted = true
                }
            }
        }
        // Filed after the marking, so the new frame itself stays; a repeated sn replaces the
        // earlier frame. Frames 1 "to" and 2 "dai", then 3 with rpl [1,2] "today", give "today".
        texts[text.sn] = text
    }

    fun toResultString(): String {
        val sb = StringBuilder()
        for (t in texts) {
            if (t != null && !t.deleted) sb.append(t.text)
        }
        return sb.toString()
    }

    override fun toString(): String = toResultString()

    /**
     * Forgets the frames, ready for the next recognition.
     */
    fun discard() {
        texts.clear()
    }
}
