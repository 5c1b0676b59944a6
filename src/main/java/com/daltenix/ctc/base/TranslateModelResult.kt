/*
 * Immutable response holder with a code, success flag, an optional Result list, message and
 * timestamp.
 */
package com.daltenix.ctc.base

data class TranslateModelResult(val code: Int,
                                val success: Boolean,
                                val data: List<Result>?,
                                val message: String?,
                                val timestamp: Long
)
