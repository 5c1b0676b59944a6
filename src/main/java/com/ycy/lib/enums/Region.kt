/*
 * CHINA is 0 and OVERSEAS is 1, which match their ordinals.
 */
package com.ycy.lib.enums

/**
 * Service region; value is sent as a query parameter when the service address is looked up.
 */
enum class Region(val value: Int) {
    CHINA(0),
    OVERSEAS(1)
}
