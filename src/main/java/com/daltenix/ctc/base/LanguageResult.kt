package com.daltenix.ctc.base

/**
 * A language the service supports, by its code.
 */
data class LanguageResult(val language: String)
