/*
 * Holds one author entry, where every field may be null; Moshi maps the JSON key level_info onto
 * levelInfo.
 */
package com.quadator.planner.combatbottomsheet.data.local

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

data class AuthorListItem(
    val avatar: String?,
    val name: String?,
    private val tag: String?,
    val username: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
)
