/*
 * Carries two nullable identifiers that are sent under the snake_case keys goal_uid and
 * educator_uid.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class CommunityAssociationRequest(
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "educator_uid")
    val educatorUid: String?)
