/*
 * Immutable holder of a Cw list plus bg and ed ints, both defaulting to 0.
 */
package com.daltenix.ctc.base

data class Ws(val cw: List<Cw>, val bg: Int = 0, val ed: Int = 0)
