package com.ycy.lib.data

import com.ycy.lib.enums.LicenseModel
import com.ycy.lib.enums.MemberModel
import com.ycy.lib.enums.PaymentModel

/**
 * A watch model as it is registered with the AI service, and as the service answers it back with
 * the member level and the advert counts.
 */
data class WatchInfo(
    val payModel: PaymentModel,
    val wid: String,
    val licenseModel: LicenseModel,
    val memberModel: MemberModel,
    val name: String,
    val avatarUrl: String,
    val resolution: String,
    val thuResolution: String,
    val language: String,
    val supportedLanguages: String,
    val count_banner_inter_max: Int,
    val count_banner_inter_min: Int,
    val count_native_feeds_max: Int,
    val count_native_feeds_min: Int
)
