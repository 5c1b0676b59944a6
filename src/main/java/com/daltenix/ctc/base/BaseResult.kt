package com.daltenix.ctc.base

/**
 * The common head of a chat service message: type "response" carries an answer, "dcs" transfer
 * data.
 */
data class BaseResult(val type: String? = null, val status: Int = 0)
