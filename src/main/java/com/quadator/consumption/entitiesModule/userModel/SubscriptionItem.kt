/*
 * Holds one subscription item with its price, duration, type, titles, bonus flag and nested value;
 * SubscriptionItemJsonAdapter maps it to and from JSON.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionItem(
        val uid: String?,
        val price: String?,
        val duration: String?,
        val type: Int = 0,
        @Json(name = "sub_title")
        val subTitle: String?,
        val title: String?,
        @Json(name = "is_bonus")
        val isBonus: Boolean = false,
        val value: SubscriptionItemValue?)
