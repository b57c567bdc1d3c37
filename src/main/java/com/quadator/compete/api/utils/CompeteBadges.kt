/*
 * Sorts a score into one of six badge tiers, each bundling a label, an inclusive score range,
 * light and dark icons, color resources and a hex color. from picks the tier whose range holds a
 * score, and getBadgeFromName looks a tier up by its label. mapToContestLevel turns a tier into a
 * ContestLevel with its upper bound capped at 10000.
 */
package com.quadator.compete.api.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quadator.compete.api.R
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel

enum class CompeteBadges(
    val badgeName: String,
    val scoreRange: Pair<Int, Int>,
    @DrawableRes val icon: Int,
    @DrawableRes val darkIcon: Int,
    @ColorRes val color: Int,
    @ColorRes val alphaColor: Int,
    val hexColor: String
) {
    /**
     * NA spans every negative score, but from never tests this range: it reaches NA only through
     * its fallback.
     */
    NA(
        "NA",
        Int.MIN_VALUE to -1,
        R.drawable.ic_compete_sparkle,
        R.drawable.ic_compete_sparkle_dark,
        R.color.color_compete_sparkle_ring_gradient,
        R.color.light_base_0,
        "#403CAAEB"
    ),
    /**
     * Ranges are inclusive and contiguous: 0–1000, 1001–2000, 2001–4000, 4001–7500, then 7501
     * upward. Each non-negative score therefore fits exactly one tier.
     */
    BEGINNER(
        "Beginner",
        0 to 1000,
        R.drawable.ic_compete_beginner,
        R.drawable.ic_compete_beginner_dark,
        R.color.color_compete_beginner,
        R.color.color_compete_beginner_alpha,
        "#E3B94B"
    ),
    HUSTLER(
        "Hustler",
        1001 to 2000,
        R.drawable.ic_compete_intermediate,
        R.drawable.ic_compete_intermediate_dark,
        R.color.color_compete_intermediate,
        R.color.color_compete_intermediate_alpha,
        "#F46A25"
    ),
    PRO(
        "Pro",
        2001 to 4000,
        R.drawable.ic_compete_advanced,
        R.drawable.ic_compete_advanced_dark,
        R.color.color_compete_advanced,
        R.color.color_compete_advanced_alpha,
        "#E653AD"
    ),
    SCHOLAR(
        "Scholar",
        4001 to 7500,
        R.drawable.ic_compete_master,
        R.drawable.ic_compete_master_dark,
        R.color.color_compete_master,
        R.color.color_compete_master_alpha,
        "#6D63E6"
    ),
    CHAMPION(
        "Champion",
        7501 to Int.MAX_VALUE,
        R.drawable.ic_compete_legend,
        R.drawable.ic_compete_legend_dark,
        R.color.color_compete_legend,
        R.color.color_compete_legend_alpha,
        "#209FB1"
    );

    /**
     * NA uses a white text color; every other tier reuses its own color.
     */
    val textColor
        get() = if (this == NA) R.color.color_compete_api_white else color

    companion object {
        private const val MAX_RATING = 10000
        /**
         * Tiers are checked in ascending order. A null or negative score matches none and yields
         * NA. For example, 1500 gives HUSTLER and 7501 gives CHAMPION.
         */
        fun from(score: Int?): CompeteBadges {
            return when (score) {
                in BEGINNER.scoreRange.first..BEGINNER.scoreRange.second -> BEGINNER
                in HUSTLER.scoreRange.first..HUSTLER.scoreRange.second -> HUSTLER
                in PRO.scoreRange.first..PRO.scoreRange.second -> PRO
                in SCHOLAR.scoreRange.first..SCHOLAR.scoreRange.second -> SCHOLAR
                in CHAMPION.scoreRange.first..CHAMPION.scoreRange.second -> CHAMPION
                else -> NA
            }
        }

        /**
         * Passes the lower bound, the label and the hex color twice. It then passes the upper
         * bound capped at MAX_RATING in two slots, with two nulls between them. For CHAMPION,
         * Int.MAX_VALUE becomes 10000; for PRO, the bound stays 4000.
         */
        fun mapToContestLevel(badge: CompeteBadges) = ContestLevel(
            badge.scoreRange.first,
            badge.badgeName,
            badge.hexColor,
            badge.hexColor,
            if (badge.scoreRange.second > MAX_RATING) MAX_RATING else badge.scoreRange.second,
            null,
            null,
            if (badge.scoreRange.second <= MAX_RATING) badge.scoreRange.second else MAX_RATING
        )

        /**
         * Matches the label exactly and case-sensitively, so "pro" or null yields NA.
         */
        fun getBadgeFromName(name: String?) =
            when (name) {
                BEGINNER.badgeName -> BEGINNER
                HUSTLER.badgeName -> HUSTLER
                PRO.badgeName -> PRO
                SCHOLAR.badgeName -> SCHOLAR
                CHAMPION.badgeName -> CHAMPION
                else -> NA
            }
    }
}
