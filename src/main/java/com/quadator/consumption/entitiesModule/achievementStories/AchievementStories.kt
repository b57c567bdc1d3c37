/*
 * Models a JSON payload holding a goal identifier and a nullable list of ranker cards, with
 * snake_case JSON keys mapped to camelCase properties.
 */
package com.quadator.consumption.entitiesModule.achievementStories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementStories(
    @Json(name = "goal_uid")
    var goalUid: String?,
    @Json(name = "rankers_card")
    var rankersCard: List<RankersCard>?,
  ) {
  /**
   * Every property defaults to null, so a card can be built from any subset of its keys.
   */
  @JsonClass(generateAdapter = true)
  data class RankersCard(
    var type: String? = null,
    @Json(name = "app_image")
    var appImage: String? = null,
    @Json(name = "web_image")
    var webImage: String? = null,
    @Json(name = "mweb_image")
    var mwebImage: String? = null,
  )
}
