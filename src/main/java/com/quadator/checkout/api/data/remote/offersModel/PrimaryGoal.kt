/*
 * Holds a goal's optional uid and name, read and written by PrimaryGoalJsonAdapter.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrimaryGoal(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?
)
