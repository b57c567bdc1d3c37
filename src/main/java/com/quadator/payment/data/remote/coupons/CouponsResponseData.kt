/*
 * Describes one coupon as it arrives in JSON. The @Json annotations map the snake_case keys onto
 * camelCase properties. Every field is nullable, so a key missing from the JSON comes through as
 * null. Being Parcelable, a coupon and its nested info lines can travel in Android bundles.
 */
package com.quadator.payment.data.remote.coupons

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CouponsResponseData(
    @Json(name = "referral_type")
    val referralType: Int?,
    @Json(name = "discount_percent")
    val discountPercent: Double?,
    @Json(name = "valid_till")
    val validTill: String?,
    val code: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    val info: List<MetaInfo>?
) : Parcelable {
    /**
     * Each info line pairs display text with a flag, and either one may be null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MetaInfo(
        val text: String?,
        @Json(name = "is_applicable")
        val isApplicable: Boolean?
    ) : Parcelable
}
