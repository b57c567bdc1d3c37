/*
 * Holds a state's code, name and country; Moshi generates its adapter.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateInfo(
    val code: String,
    var name: String,
    var country: String
)
