/*
 * Pairs a UserDetails value from the key user with the integer user_type.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json

data class OHUserDatum(
    @Json(name="user") val user: UserDetails,
    @Json(name="user_type") val user_type: Int
)
