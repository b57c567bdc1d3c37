/*
 * Converts planner API models, generic card responses and pre-subscription banner data into the
 * app's planner and banner items. Small helpers turn integer or string type codes into
 * PlannerCardTypes values, merge extra fields into a JSON details string, and compute dates either
 * from epoch milliseconds or by pinning today to the start or end of the day. Two renewal helpers
 * choose a colour and an image name from a priority value.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerDetails
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.consumption.entitiesModule.plannerModel.GenericCardModelResponse
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiItemModel
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.MoshiInterfaceImpl
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * Maps an API session into a session-ranked planner item. The integer type goes through getType, a
 * null data object becomes "{}", and a null courseType becomes 1. endedAt is startedAt plus
 * duration in seconds, for example 1000 ms and 60 s give 61000 ms.
 */
fun PlannerApiItemModel.toGenericModel(goalId: String, hasImportantSession: Boolean) =
    GenericPlannerItem(
        uid = uid,
        goalUid = goalId,
        hasImportantSession = hasImportantSession,
        type = getType(type),
        details = getDetailsString(
            data
        ),
        duration = duration,
        status = status,
        startedAt = getStartedAt(startedAt),
        endedAt = getEndedAt(startedAt, duration),
        isActive = isActive,
        rank = PlannerCardRank.SESSION.rank,
        courseType = courseType ?: 1
    )

/**
 * Picks the banner class by matching bannerTypeStr against each BannerType typeName, and every
 * branch copies the same common fields. All branches except GENERIC also parse sessionInfo's
 * string form into that type's details class with a Moshi adapter. A new MoshiInterfaceImpl is
 * created on each call.
 */
fun Datum.toGenericCarouselFeed(): BannerItem? {
    val moshi = MoshiInterfaceImpl().moshi
    return when(bannerTypeStr){
        BannerType.GENERIC.typeName -> {
            GenericBannerItem(
                bannerType = bannerTypeInt,
                bannerUid = uid,
                title = title,
                description = description,
                imageURL = bannerURL,
                clickURL = clickURL
            )
        }
        BannerType.COMBAT.typeName -> {
            CombatBannerItem(
                bannerType = bannerTypeInt,
                bannerUid = uid,
                title = title,
                description = description,
                imageURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(CombatBannerDetails::class.java).fromJson(sessionInfo.toString())
            )
        }
        BannerType.LESSON_BANNER.typeName -> {
            LessonBannerItem(
                bannerType = bannerTypeInt,
                bannerUid = uid,
                title = title,
                description = description,
                imageURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(LessonBannerDetails::class.java).fromJson(sessionInfo.toString())
            )
        }
        BannerType.LEGENDS.typeName -> {
            LegendsBannerItem(
                bannerType = bannerTypeInt,
                bannerUid = uid,
                title = title,
                description = description,
                imageURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(LegendsBannerDetails::class.java).fromJson(sessionInfo.toString())
            )
        }
        BannerType.TEST_SERIES.typeName -> {
            TestSeriesBannerItem(
                bannerType = bannerTypeInt,
                bannerUid = uid,
                title = title,
                description = description,
                imageURL = bannerURL,
                clickURL = clickURL,
                sessionInfo = moshi.adapter(TestSeriesBannerDetails::class.java).fromJson(sessionInfo.toString())
            )
        }
        else -> {
            // An unrecognised banner type gives null instead of an item, so callers must handle a
            // missing banner.
            null
        }
    }
}

/**
 * Only codes 1 to 5 have their own card type, and any other value, including 0 or a negative
 * number, maps to UNKNOWN.
 */
fun getType(modelType: Int) = when (modelType) {
    1 -> PlannerCardTypes.SESSION.type
    2 -> PlannerCardTypes.QUIZ.type
    3 -> PlannerCardTypes.COMBAT.type
    4 -> PlannerCardTypes.TEST.type
    5 -> PlannerCardTypes.LIVE_MENTORING.type
    else -> PlannerCardTypes.UNKNOWN.type
}

/**
 * Uses the given details object when it is non-null, so the extra fields are put into the caller's
 * object itself. Otherwise it starts from an empty object. Only non-null extras are added, and
 * they overwrite keys of the same name. For example, null details with title "A" gives
 * {"title":"A"}.
 */
fun getDetailsString(
    details: JSONObject?,
    cardUid: String? = null,
    title: String? = null,
    description: String? = null,
    headerText: String? = null
): String {
    return (details ?: JSONObject()).apply {
        cardUid?.let { put("cardUid", it) }
        title?.let { put("title", it) }
        description?.let { put("description", it) }
        headerText?.let { put("headerText", it) }
    }.toString()
}

fun getStartedAt(longDate: Long) = Date(longDate)

/**
 * The duration is in seconds, so it is scaled to milliseconds before being added, for example
 * start 0 and 90 s give Date(90000).
 */
fun getEndedAt(startDate: Long, durationInSeconds: Long): Date {
    return Date(startDate + durationInSeconds * 1000)
}

/**
 * The uid depends only on rank, so cards with the same rank get the same "Generic_<rank>" uid
 * across goals. Both dates are 23:59:59 today. A null cardType becomes "", which falls through to
 * the playstore feedback type, and a null isActive counts as false.
 */
fun GenericCardModelResponse.GenericCard.toGenericItem(
    goalId: String,
    rank: Int
): GenericPlannerItem {
    val date = transformToDayEndDate(Date())
    return GenericPlannerItem(
        uid = "Generic_$rank",
        goalUid = goalId,
        hasImportantSession = false,
        type = convertToGenericPlannerCardTypes(cardType?: ""),
        details = getDetailsString(
            details = itemInfo,
            cardUid = objectUid,
            title = title,
            description = description,
            headerText = headerText
        ),
        duration = Long.MAX_VALUE,
        status = -1,
        startedAt = date,
        endedAt = date,
        isActive = isActive == true,
        rank = rank
    )
}

/**
 * Unlike toGenericItem, a null isActive counts as true, and a null itemInfo gives empty details,
 * dropping the title and other extras. The rank argument only feeds the uid (goal "g1", rank 2
 * gives "top_generic_card_g1_2"). The stored rank is always TOP_GENERIC_CARD's, and both dates are
 * the start of today.
 */
fun GenericCardModelResponse.GenericCard.toTopGenericCardItem(
    goalId: String,
    rank: Int
): GenericPlannerItem {
    val date = transformToDayStartDate(Date(System.currentTimeMillis()))
    val cardTypeUid = "top_generic_card_${goalId}_$rank"
    return GenericPlannerItem(
        uid = cardTypeUid,
        goalUid = goalId,
        hasImportantSession = false,
        type = PlannerCardTypes.TOP_GENERIC_CARD.type,
        details = itemInfo?.let {
            getDetailsString(
                details = itemInfo,
                cardUid = objectUid,
                title = title,
                description = description,
                headerText = headerText
            )
        } ?: "",
        duration = -1,
        status = -1,
        startedAt = date,
        endedAt = date,
        isActive = isActive ?: true,
        rank = PlannerCardRank.TOP_GENERIC_CARD.rank
    )
}

/**
 * Keeps the calendar day of date in the default time zone and sets the time to 00:00:00.001, so
 * the millisecond is 1, not 0.
 */
fun transformToDayStartDate(date: Date) = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 1)
}.time

/**
 * Sets the time to 23:59:59.000 on the same calendar day in the default time zone.
 */
fun transformToDayEndDate(date: Date) = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * Any unmatched string, including "", becomes the playstore feedback type. "lmp_reminder_card"
 * shares its type with the top generic card.
 */
fun convertToGenericPlannerCardTypes(cardType: String) : Int {
    return when(cardType){
        "playstore_feedback" -> PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type
        "subscription_feedback" -> PlannerCardTypes.FEEDBACK_CARD.type
        "renewal_card" -> PlannerCardTypes.RENEWAL_CARD.type
        "trial_subscription_expiry_card" -> PlannerCardTypes.FREE_TRIAL_CARD.type
        "lmp_reminder_card" -> PlannerCardTypes.TOP_GENERIC_CARD.type
        "feature_card" -> PlannerCardTypes.FEATURE_GENERIC_CARD.type
        "video_message_card" -> PlannerCardTypes.FEATURE_INTRO_CARD.type
        else -> PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type
    }
}

/**
 * Only priority 0 gives HIGH, and every other value gives MEDIUM.
 */
fun getRenewColor(priority: Int): ColorUtils.RenewalCard {
    return when (priority) {
        0 -> ColorUtils.RenewalCard.HIGH
        1 -> ColorUtils.RenewalCard.MEDIUM
        else -> ColorUtils.RenewalCard.MEDIUM
    }
}

/**
 * Matches getRenewColor: 0 gives "high.png" and any other value gives "medium.png".
 */
fun getRenewPriority(priority: Int): String {
    return if (priority == 0) {
        "high.png"
    } else {
        "medium.png"
    }
}
