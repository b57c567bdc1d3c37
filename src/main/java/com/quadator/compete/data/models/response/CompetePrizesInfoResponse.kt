/*
 * Maps a competition prizes response onto a tree of Moshi data classes: top-level title, subtitle,
 * instruction lines and a Rewards block, which nests RewardsInfo, its Prize list and each Prize's
 * Rank rows. Every property is nullable with a null default, so a key missing from the JSON leaves
 * its property null. getPrizeByRank searches the Rank rows of a single Prize.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetePrizesInfoResponse(
    @Json(name = "rewards")
    val rewards: Rewards? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "instructions")
    val instructions: List<String>? = null
) {
    /**
     * Holds a description, an image string and the user_count key as userCount, all null when
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class About(
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "image")
        val `image`: String? = null,
        @Json(name = "user_count")
        val userCount: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class Rewards(
        @Json(name = "cta")
        val cta: String? = null,
        @Json(name = "image")
        val `image`: String? = null,
        @Json(name = "rewards_info")
        val rewardsInfo: RewardsInfo? = null,
        @Json(name = "title")
        val title: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class RewardsInfo(
            @Json(name = "prize_list")
            val prizeList: List<Prize>? = null,
            @Json(name = "subText")
            val subText: String? = null,
            @Json(name = "title")
            val title: String? = null
        ) {
            /**
             * prizeWorth is a var, so it can be reassigned after parsing, which also changes this
             * data class's equals and hashCode.
             */
            @JsonClass(generateAdapter = true)
            data class Prize(
                @Json(name = "prize_worth")
                var prizeWorth: String? = null,
                @Json(name = "level")
                val level: String? = null,
                @Json(name = "rankList")
                val rankList: List<Rank>? = null,
            ) {
                @JsonClass(generateAdapter = true)
                data class Rank(
                    @Json(name = "amount")
                    val amount: String? = null,
                    @Json(name = "prize")
                    val prize: String? = null,
                    @Json(name = "rank")
                    val rank: Int? = null
                )

                /**
                 * Returns the first Rank whose rank equals the argument, or null if rankList is
                 * null or nothing matches; with ranks 1, 2, 3 and rank = 2 it returns the second
                 * row, and a null argument matches the first row whose rank is null.
                 */
                fun getPrizeByRank(rank: Int?): Rank? {
                    return this.rankList?.find { it.rank == rank }
                }
            }
        }
    }
}
