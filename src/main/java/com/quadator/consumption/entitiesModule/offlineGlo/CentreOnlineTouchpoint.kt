/*
 * Describes a touchpoint with a rank, an enabled flag and a nested Value that holds a title,
 * images and Offering entries. Every property is nullable.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreOnlineTouchpoint(
    val id: Int?,
    val name: String?,
    val appRank: Int?,
    val isEnabled: Boolean?,
    val value: Value?
) {
    data class Value(
        val title: String?,
        val iconURL: String?,
        val heroImage: String?,
        val offerings: List<Offering>?
    )

    data class Offering(
        val title: String?,
        val icon: String?
    )
}
