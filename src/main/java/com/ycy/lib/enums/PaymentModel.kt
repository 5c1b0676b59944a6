/*
 * Each constant's value equals its ordinal: C_END_PAY is 0 and LICENSE_PAY is 1.
 */
package com.ycy.lib.enums

/**
 * How the watch's AI use is paid: by the end user (C_END_PAY) or by a bought licence (LICENSE_PAY).
 * value is what goes over the wire.
 */
enum class PaymentModel(val value: Int) {
    C_END_PAY(0),
    LICENSE_PAY(1)
}
