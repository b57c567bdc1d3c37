/*
 * Mutable holder for one benefit's icon, title and description, each optional.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Benefits(
    var icon: String?,
    var title: String?,
    var description: String?
)
