/*
 * Turns remote planner, compete and generic-card responses into GenericPlannerItem rows. Numeric
 * and string type codes become PlannerCardTypes values, and title, description and header text are
 * folded into one JSON details string. Start and end dates come from epoch values or are pinned to
 * the start or end of the current day. The two planner-item mappings share getType,
 * getDetailsString, getStartedAt and getEndedAt, and the generic-card builders share the
 * day-boundary helpers. Small mappers for button types, avatar URLs, rating-card data and a
 * class-summary quota check sit alongside them.
 */
package com.quadator.planner.workers.helper

import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.utils.CompeteUtils
import com.quadator.compete.api.utils.formatNumber
import com.quadator.designsystem.platform.cards.UnRatingCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.planner.R
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.data.remote.plannerModel.GenericCardModelResponse
import com.quadator.planner.data.remote.plannerModel.PlannerApiItemModel
import com.quadator.planner.data.remote.plannerModel.PlannerApiItemModelV2
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * A null duration becomes 0, so endDate equals startDate. Rank is always the SESSION rank, and a
 * null courseType becomes 1.
 */
fun PlannerApiItemModel.toGenericModel(goalId: String, isSelected: Boolean) : GenericPlannerItem {
    return GenericPlannerItem(
        itemUid = uid,
        goalUid = goalId,
        isOriginal = isSelected,
        itemType = getType(type),
        itemDetails = getDetailsString(data),
        duration = duration?.toLong() ?: 0L,
        isActive = isActive,
        status = status,
        startDate = getStartedAt(startedAt),
        endDate = getEndedAt(startedAt, duration?.toLong() ?: 0L),
        rank = PlannerCardRank.SESSION.rank,
        courseType = courseType ?: 1
    )
}

/**
 * This matches the V1 mapping except that isActive is always true here instead of being read from
 * the model.
 */
fun PlannerApiItemModelV2.toGenericModel(goalId: String, isSelected: Boolean) : GenericPlannerItem {
    return GenericPlannerItem(
        itemUid = uid,
        goalUid = goalId,
        isOriginal = isSelected,
        itemType = getType(type),
        itemDetails = getDetailsString(data),
        duration = duration?.toLong() ?: 0L,
        isActive = true,
        status = status,
        startDate = getStartedAt(startedAt),
        endDate = getEndedAt(startedAt, duration?.toLong() ?: 0L),
        rank = PlannerCardRank.SESSION.rank,
        courseType = courseType ?: 1
    )
}

/**
 * Helper method to convert the type from int to planner card type.
 */
fun getType(type: Int): Int {
    // Any code outside 1..8, for example 0 or 9, maps to UNKNOWN.
    return when (type) {
        1 -> PlannerCardTypes.SESSION.type
        2 -> PlannerCardTypes.QUIZ.type
        3 -> PlannerCardTypes.COMBAT.type
        4 -> PlannerCardTypes.TEST.type
        5 -> PlannerCardTypes.LIVE_MENTORING.type
        6 -> PlannerCardTypes.OPEN_HOUSE.type
        7 -> PlannerCardTypes.DAILY_PRACTICE.type
        8 -> PlannerCardTypes.LIVE_PRACTICE.type
        else -> PlannerCardTypes.UNKNOWN.type
    }
}

/**
 * Helper method to add the data to the details String
 */
fun getDetailsString(
    details: JSONObject?,
    cardUid: String? = null,
    title: String? = null,
    description: String? = null,
    headerText: String? = null
): String {
    // When details is non-null, apply mutates the caller's own JSONObject, so the added keys stay
    // visible on it afterwards. Only non-null arguments are written, and put replaces an existing
    // key of the same name. For example, a null details with title "A" serialises to
    // {"title":"A"}.
    return (details ?: JSONObject()).apply {
        cardUid?.let { put("cardUid", it) }
        title?.let { put("title", it) }
        description?.let { put("description", it) }
        headerText?.let { put("headerText", it) }
    }.toString()
}

/**
 * Date(Long) treats startTime as epoch milliseconds.
 */
fun getStartedAt(startTime: Long) : Date {
    return Date(startTime)
}

/**
 * The duration is in seconds and is scaled to milliseconds. For example, startedAt 1_000_000 with
 * duration 90 gives 1_090_000.
 */
fun getEndedAt(startedAt: Long, duration: Long): Date {
    return Date(startedAt + (duration * 1000))
}

fun getCompeteCards(
    goalId: String, response: CompeteBannerResponse
): List<GenericPlannerItem> {
    val genericPlannerItemList: MutableList<GenericPlannerItem> = ArrayList()
    // Builds nine cards, one for each offset from -4 to 4. The offset goes to the CompeteUtils
    // date helpers and also makes each uid distinct.
    for (i in -4..4) {
        val startDate =
            CompeteUtils.getDateFromEpoch(
                response.startTime, i, CompeteUtils.transformTo8PMDate(Date(), i)
            )
        val endDate =
            CompeteUtils.getDateFromEpoch(
                response.endTime, i, CompeteUtils.transformTo9PMDate(Date(), i)
            )
        // Converts the millisecond span to seconds; integer division drops any remainder.
        val duration =
            (endDate.time - startDate.time) / 1000
        val details = JSONObject()
        // The live title is used only when CompeteUtils reports that the computed window is the
        // compete hour.
        val title =
            if (CompeteUtils.isCompeteHour(startDate, endDate)) response.liveTitle else response.title
        val description: String
        // Only offset 0 shows the formatted learner count and turns the animation flag on. Every
        // other offset gets fixed text with the flag off.
        if (i == 0) {
            description =
                formatNumber(response.count) + " learners competing"
            details.put("show_lottie", true)
        } else {
            details.put("show_lottie", false)
            description = "1:1 live battles"
        }
        val imageUrl = response.image
        // When image is null, the image_url key is left out entirely rather than stored as null.
        if (imageUrl != null) details.put("image_url", imageUrl)
        // The same uid is stored as the item uid and as cardUid inside the details. The item is
        // inactive-original (false), active, has status -1, and takes the offset i as the last
        // constructor argument.
        genericPlannerItemList.add(
            GenericPlannerItem("Generic_Compete_" + goalId + "_" + i,
                goalId,
                false,
                convertToGenericPlannerCardTypes("compete_planner_card"),
                getDetailsString(
                    details,
                    "Generic_Compete_" + goalId + "_" + i,
                    title,
                    description
                ),
                duration,
                true,
                -1,
                startDate,
                endDate,
                i))
    }
    return genericPlannerItemList
}

/**
 * Start and end are both today at 23:59:59.000 in the default time zone, and duration is
 * Long.MAX_VALUE. The uid depends only on timeTaken, so two cards with the same timeTaken share a
 * uid. A null cardType becomes "", which falls through to PLAYSTORE_FEEDBACK_CARD. A null isActive
 * means inactive.
 */
fun GenericCardModelResponse.GenericCard.toGenericItem(goalId: String, timeTaken: Int) : GenericPlannerItem {
    val endDate = transformToDayEndDate(Date())
    val startDate =  endDate
    return GenericPlannerItem(
        itemUid = "Generic_$timeTaken",
        goalUid = goalId,
        isOriginal = false,
        itemType = convertToGenericPlannerCardTypes(cardType ?: ""),
        itemDetails = getDetailsString(
            details = itemInfo,
            cardUid = objectUid,
            title = title,
            description = description,
            headerText = headerText
        ),
        duration = Long.MAX_VALUE,
        isActive = isActive ?: false,
        status = -1,
        startDate = startDate,
        endDate = endDate,
        rank = timeTaken
    )
}

/**
 * The when matches the cardType parameter, and any unlisted value becomes TOP_GENERIC_CARD. Start
 * and end are both today at 00:00:00.001. If itemInfo is null, details is an empty string and the
 * title, description and header are dropped. A null isActive means active here, unlike
 * toGenericItem. The uid includes both goalId and timeTaken.
 */
fun GenericCardModelResponse.GenericCard.toTopGenericCardItem(goalId: String, timeTaken: Int,cardType : String?) : GenericPlannerItem {
    val startDate = transformToDayStartDate(Date(System.currentTimeMillis()))
    val uid = "top_generic_card_${goalId}_$timeTaken"
     val type = when (cardType) {
         "educator_classes_card" -> PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type
        "paid_trial_subscription" -> PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type
        "BATCH_ENROLLMENT_BANNER" -> PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type
        "trial_subscription_ends_card" -> PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type
        "practice_reminder_card" -> PlannerCardTypes.PRACTICE_REMINDER_CARD.type
        "BATCH_ENROLLMENT_CARD" -> PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type
        "paid_intro_card" -> PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type
         "subscription_feedback_v2" -> PlannerCardTypes.FEEDBACK_CARD_V2.type
        "trial_subscription_active_card" -> PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type
        else -> PlannerCardTypes.TOP_GENERIC_CARD.type
    }


    return GenericPlannerItem(
        itemUid = uid,
        goalUid = goalId,
        isOriginal = false,
        itemType = type,
        itemDetails = itemInfo?.let { getDetailsString(
            details = it,
            cardUid = objectUid,
            title = title,
            description = description,
            headerText = headerText
        ) } ?: "",
        duration = -1L,
        isActive = isActive ?: true,
        status = -1,
        startDate = startDate,
        endDate = startDate,
        rank = PlannerCardRank.TOP_GENERIC_CARD.rank
    )
}

/**
 * Uses the default Calendar, so the device time zone applies. The millisecond is set to 1, not 0,
 * so the result falls 1 ms after midnight.
 */
private fun transformToDayStartDate(date: Date): Date {
    val cal =
        Calendar.getInstance()
    cal.time = date
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 1
    return cal.time
}

/**
 * Also uses the default time zone. The result is 23:59:59.000, which leaves the final 999 ms of
 * the day outside it.
 */
private fun transformToDayEndDate(date: Date): Date {
    val cal =
        Calendar.getInstance()
    cal.time = date
    cal[Calendar.HOUR_OF_DAY] = 23
    cal[Calendar.MINUTE] = 59
    cal[Calendar.SECOND] = 59
    cal[Calendar.MILLISECOND] = 0
    return cal.time
}

/**
 * Matching is exact and case-sensitive, and any unlisted string, including "", returns
 * PLAYSTORE_FEEDBACK_CARD. lmp_reminder_card shares the TOP_GENERIC_CARD type.
 */
fun convertToGenericPlannerCardTypes(type: String) : Int {
    return when(type) {
        "playstore_feedback" -> PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type
        "subscription_feedback" -> PlannerCardTypes.FEEDBACK_CARD.type
        "renewal_card" -> PlannerCardTypes.RENEWAL_CARD.type
        "compete_planner_card" -> PlannerCardTypes.PLANNER_COMPETE_CARD.type
        "trial_subscription_expiry_card" -> PlannerCardTypes.FREE_TRIAL_CARD.type
        "BATCH_ENROLLMENT_BANNER" -> PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type
        "lmp_reminder_card" -> PlannerCardTypes.TOP_GENERIC_CARD.type
        "planner_declutter" -> PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type
        "practice_reminder_card" -> PlannerCardTypes.PRACTICE_REMINDER_CARD.type
        "BATCH_ENROLLMENT_CARD" -> PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type
        "batch_rating_card" -> PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type
        "feature_card" -> PlannerCardTypes.FEATURE_GENERIC_CARD.type
        "video_message_card" -> PlannerCardTypes.FEATURE_INTRO_CARD.type
        else -> {
            PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type
        }
    }
}
/**
 * Comparison ignores case, so "danger_filled" gives DANGER_FILLED. Because equals is an exact
 * match, "DANGER" never catches "DANGER_FILLED". A null receiver returns false from equals, so
 * null and unknown values both return PRIMARY.
 */
fun UnButtonNew.ButtonType.Companion.fromString(value: String?): UnButtonNew.ButtonType {
    return when {
        value.equals("PRE_SUB", ignoreCase = true) -> UnButtonNew.ButtonType.PRE_SUB
        value.equals("PRIMARY", ignoreCase = true) -> UnButtonNew.ButtonType.PRIMARY
        value.equals("SECONDARY", ignoreCase = true) -> UnButtonNew.ButtonType.SECONDARY
        value.equals("DANGER", ignoreCase = true) -> UnButtonNew.ButtonType.DANGER
        value.equals("LINK", ignoreCase = true) -> UnButtonNew.ButtonType.LINK
        value.equals("DANGER_FILLED", ignoreCase = true) -> UnButtonNew.ButtonType.DANGER_FILLED
        else -> UnButtonNew.ButtonType.PRIMARY
    }
}

/**
 * Uses primaryString unless it is null or empty. The fallback is used next, and "" is returned
 * when both are missing.
 */
internal fun getAvatarForEducator(primaryString: String?, fallbackString: String?): String {
    return if (primaryString.isNullOrEmpty()) fallbackString ?: ""
    else primaryString
}
/**
 * A null header or subText becomes "". imageUrl is passed through unchanged, with the placeholder
 * drawable supplied for the image.
 */
internal fun PlannerItemDetails.FeedbackCardDetails.mapToRatingCardData(): UnRatingCard.Data.UnPlaystoreCard =
    UnRatingCard.Data.UnPlaystoreCard(
        title = this.header ?: "",
        description = this.subText ?: "",
        imageSource = ImageSource.UrlSource(
            url = this.imageUrl,
            placeHolderDrawable = R.drawable.ic_subscription_feedback_placeholder
        )
    )

/**
 * With the default false, the summary access quota is checked. With true, the summary request
 * quota is checked. Either way the result is the isLimitExceeded flag from calculateLimitDetails
 * for the model's plan type and quota details.
 */
internal fun QuotaDetailsModel.isClassSummaryQuotaReached(isRequestQuota : Boolean = false)= if (isRequestQuota) {
    val usageDetail = this.quotaDetails?.classSummaryRequestDetails?.usages?.firstOrNull()
    calculateLimitDetails(
        planType = this.planType,
        quotaType = QuotaType.SummaryRequestQuota.value,
        quotaDetails = this.quotaDetails,
        limitExceededCtaDetails = null
    ).isLimitExceeded
}else {
    val usageDetail = this.quotaDetails?.classSummaryAccessDetails?.usages?.firstOrNull()
    calculateLimitDetails(
    planType = this.planType,
    quotaType = QuotaType.SummaryQuota.value,
    quotaDetails = this.quotaDetails,
    limitExceededCtaDetails = null
    ).isLimitExceeded
}
