/*
 * One curriculum entry: title, session, icon and a list of description lines, all nullable.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicCurriculum(
     var title: String?,
     var session: String?,
     var description: List<String>?,
     var icon: String?
)
