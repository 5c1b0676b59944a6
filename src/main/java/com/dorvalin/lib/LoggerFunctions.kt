/*
 * Both functions forward to Logger, using "YCY" when no tag is given and an empty message when
 * none is given.
 */
package com.dorvalin.lib

/**
 * Package-level forms of Logger's two functions, for the files that call them without the Logger
 * prefix.
 */
fun logException(message: String = "", e: Exception, tag: String = "YCY") {
    Logger.logException(message, e, tag)
}

fun logMessage(message: String, tag: String = "YCY") {
    Logger.logMessage(message, tag)
}
