package com.daltenix.ctc.base

/**
 * One candidate word of a recognition frame and its score.
 */
data class Cw(val w: String, val sc: Int = 0)
