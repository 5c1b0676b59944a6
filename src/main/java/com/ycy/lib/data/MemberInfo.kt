package com.ycy.lib.data

/**
 * Membership state returned with a token: the member level, the non-member flag and the country
 * code.
 */
data class MemberInfo(val memberLevel: Int, val nonMember: Int, val countryCode: Int)
