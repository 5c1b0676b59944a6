package com.daltenix.ctc.base

/**
 * A large model the service offers for chat; type is the key a ChatBodyRequest names.
 */
data class LargeModel(@JvmField val type: String?, @JvmField val name: String? = null)
