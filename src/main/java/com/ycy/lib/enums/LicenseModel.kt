/*
 * Each constant's value equals its ordinal: 0, then 1.
 */
package com.ycy.lib.enums

/**
 * Whether the watch is a known device of the licensee (0) or a consumer device (1).
 */
enum class LicenseModel(val value: Int) {
    KNOWN_DEVICE(0),
    CONSUMER_DEVICE(1)
}
