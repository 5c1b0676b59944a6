package com.daltenix.ctc.base

/**
 * One earlier turn of a conversation: role is "user" or "assistant".
 */
data class Msg(@JvmField var role: String, @JvmField var content: String)
