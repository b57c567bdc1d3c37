/*
 * Converts a pre-subscription Datum into the matching carousel BannerItem subtype by comparing
 * bannerTypeStr with each BannerType's typeName. Every branch copies the same six common fields:
 * bannerTypeInt, uid, title, description, bannerURL and clickURL. Combat, lesson, legends,
 * test-series and awareness items also parse sessionInfo with a Moshi adapter for their own
 * details class, while generic and special-class items carry no details. A type string matching no
 * branch gives null.
 */
package com.quadator.presubscription.helper

import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.SpecialClassBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

fun Datum.toGenericCarouselFeed(moshi: Moshi): BannerItem? {
    return when {
        // The match is an exact string comparison on bannerTypeStr; bannerTypeInt is only copied
        // and never used to choose the subtype.
        bannerTypeStr == BannerType.GENERIC.typeName -> {
            // Generic banners take only the common fields, with no sessionInfo parsing.
            GenericBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL
            )
        }
        bannerTypeStr == BannerType.COMBAT.typeName -> {
            // sessionInfo passes through string interpolation, so the adapter parses whatever text
            // its toString produces; fromJson's result is nullable, and malformed text throws out
            // of this function instead of giving null.
            CombatBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(CombatBannerDetails::class.java)
                    .fromJson("${this.sessionInfo}")
            )
        }
        // Same shape as the combat branch, but sessionInfo is parsed into LessonBannerDetails.
        bannerTypeStr == BannerType.LESSON_BANNER.typeName -> {
            LessonBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(LessonBannerDetails::class.java)
                    .fromJson("${this.sessionInfo}")
            )
        }
        // Same shape as the combat branch, with sessionInfo parsed into LegendsBannerDetails.
        bannerTypeStr == BannerType.LEGENDS.typeName -> {
            LegendsBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(LegendsBannerDetails::class.java)
                    .fromJson("${this.sessionInfo}")
            )
        }
        // Same shape as the combat branch, with sessionInfo parsed into TestSeriesBannerDetails.
        bannerTypeStr == BannerType.TEST_SERIES.typeName -> {
            TestSeriesBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(TestSeriesBannerDetails::class.java)
                    .fromJson("${this.sessionInfo}")
            )
        }
        // Special-class banners carry only the common fields; any sessionInfo on the Datum is
        // ignored here.
        bannerTypeStr == BannerType.SPECIAL_CLASS.typeName -> {
            SpecialClassBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
            )
        }

        // Awareness banners parse sessionInfo into AwarenessBannerDetails, the same way as the
        // combat branch.
        bannerTypeStr == BannerType.PA_AWARENESS.typeName -> {
            AwarenessBannerItem(
                bannerTypeInt = bannerTypeInt,
                uid = uid,
                title = title,
                description = description,
                bannerURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(AwarenessBannerDetails::class.java)
                    .fromJson("${this.sessionInfo}")
            )
        }
        else -> null
    }
}
