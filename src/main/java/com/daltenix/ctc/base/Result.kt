package com.daltenix.ctc.base

/**
 * One entry of a knowledge query result: its category and the produced text.
 */
data class Result(val type: Int, val data: String?)
