package data

import com.squareup.moshi.JsonClass

/**
 * Data class for receiving data from Singular deeplink.
 * */
@JsonClass(generateAdapter = true)
data class SingularData(
    val deep_link_value: String = "",
    val campaign: String = "",
    val referrer_code: String = "",
    val suggested_goal: String = "",
    val suggested_goal_uid: String = "",
    val referrer_goal_uid: String = "",
    val referrer_goal_name: String = "",
    val referral_type: String = "",
    val scheme: String = "",
    val referral_medium: String = "",
    val referring_user_name: String = "",
    val referring_user_id: String = "",
    val product_type: String = "",
    val batch_uid: String = "",
    val utm_source: String = "",
    val utm_campaign: String = "",
    val utm_medium: String = "",
)
