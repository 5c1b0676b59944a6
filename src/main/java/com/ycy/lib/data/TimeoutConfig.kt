package com.ycy.lib.data

/**
 * Timeouts of one HTTP client, in seconds.
 */
data class TimeoutConfig(
    val connectTimeout: Long = 30,
    val readTimeout: Long = 60,
    val writeTimeout: Long = 60
)
