/*
 * Each value equals the constant's ordinal, from FREE 0 to S_VIP 2.
 */
package com.ycy.lib.enums

/**
 * Membership level of the user: the server sends 1 for VIP, 2 for S_VIP, anything else is FREE.
 */
enum class MemberModel(val value: Int) {
    FREE(0),
    VIP(1),
    S_VIP(2)
}
