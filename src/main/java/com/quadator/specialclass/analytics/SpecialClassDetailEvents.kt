/*
 * Sends named analytics events through the injected IAnalyticsManager, each carrying a freshly
 * built map of properties taken from class or batch data, the user's subscription for the class's
 * goal, and values derived from dates. batchClicked hands its data to getCommonEventProps, which
 * picks one of two property builders by the runtime type of the data; those builders call the date
 * helpers, which measure against the device's current time. No state is kept between calls apart
 * from the manager, so methods may be called in any order. Most values pass through sanitized
 * before being stored, while fields a data type cannot supply are written as the literal "NA".
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassDetailData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds only the injected analytics manager, so one instance can serve any number of events and
 * screens.
 */
class SpecialClassDetailEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun sendCourseViewedEvents(
        specialClassDetailData: SpecialClassDetailData?,
        privateUser: PrivateUser?,
        isOffline: Boolean,
    ) {
        // Every lookup uses safe calls, so a null detail object or user still sends the event with
        // all keys present; each value is whatever sanitized returns for null. is_offline is the
        // only value passed through unwrapped.
        analyticsManager.send(
            "Course Viewed",
            AnalyticsData().with {
                hashMapOf(
                    Pair("course_title", sanitized(specialClassDetailData?.name)),
                    Pair("course_uid", sanitized(specialClassDetailData?.uid)),
                    Pair("educator_uid", sanitized(specialClassDetailData?.author?.uid)),
                    Pair("educator_name", sanitized(specialClassDetailData?.author?.username)),
                    Pair("end_date", sanitized(specialClassDetailData?.endsAt)),
                    Pair("goal_uid", sanitized(specialClassDetailData?.goal?.uid)),
                    Pair("goal_name", sanitized(specialClassDetailData?.goal?.name)),
                    Pair("is_enrolled", sanitized(specialClassDetailData?.isEnrolled)),
                    Pair(
                        "is_subscription_active",
                        sanitized(privateUser?.isSubscriptionActive(specialClassDetailData?.goal?.uid))
                    ),
                    Pair("language", sanitized(specialClassDetailData?.languageDisplay)),
                    Pair("start_date", sanitized(specialClassDetailData?.startsAt)),
                    Pair(
                        "subscription_duration",
                        sanitized(privateUser?.getSubscriptionDuration(specialClassDetailData?.goal?.uid))
                    ),
                    Pair(
                        "subscription_end_date",
                        sanitized(privateUser?.getSubscriptionEndDate(specialClassDetailData?.goal?.uid))
                    ),
                    Pair("is_offline", isOffline)
                )
            },
        )
    }

    /**
     * Sends the same keys as sendCourseViewedEvents, except that is_offline is replaced by the
     * sanitized last_primary_source_section.
     */
    fun sendSpecialClassNotifyMeEvent(
        specialClassDetailData: SpecialClassDetailData?,
        privateUser: PrivateUser?,
        lastPrimarySourceSection: String?,
    ) {
        analyticsManager.send(
            "Special Class Notify Me Clicked",
            AnalyticsData().with {
                hashMapOf(
                    Pair("course_title", sanitized(specialClassDetailData?.name)),
                    Pair("course_uid", sanitized(specialClassDetailData?.uid)),
                    Pair("educator_uid", sanitized(specialClassDetailData?.author?.uid)),
                    Pair("educator_name", sanitized(specialClassDetailData?.author?.username)),
                    Pair("end_date", sanitized(specialClassDetailData?.endsAt)),
                    Pair("goal_uid", sanitized(specialClassDetailData?.goal?.uid)),
                    Pair("goal_name", sanitized(specialClassDetailData?.goal?.name)),
                    Pair("is_enrolled", sanitized(specialClassDetailData?.isEnrolled)),
                    Pair(
                        "is_subscription_active",
                        sanitized(privateUser?.isSubscriptionActive(specialClassDetailData?.goal?.uid))
                    ),
                    Pair("language", sanitized(specialClassDetailData?.languageDisplay)),
                    Pair("start_date", sanitized(specialClassDetailData?.startsAt)),
                    Pair(
                        "subscription_duration",
                        sanitized(privateUser?.getSubscriptionDuration(specialClassDetailData?.goal?.uid))
                    ),
                    Pair(
                        "subscription_end_date",
                        sanitized(privateUser?.getSubscriptionEndDate(specialClassDetailData?.goal?.uid))
                    ),
                    Pair("last_primary_source_section", sanitized(lastPrimarySourceSection)),
                )
            },
        )
    }

    /**
     * The type parameter lets callers pass either supported data type without a cast. Any other
     * type still sends the event, but only with the three keys added here, because the common
     * properties come back empty.
     */
    fun <T> batchClicked(
        goal: CurrentGoal?,
        data: T,
        privateUser: PrivateUser?,
        hasTrialClasses: Boolean,
        purchaseDate: String?,
        lastPrimarySourceSection: String?,
    ) {
        analyticsManager.send(
            "Batch - Batch Clicked",
            AnalyticsData().with {
                // The map is typed Any so the mixed String, Long and Boolean results of sanitized
                // can sit together. The common properties are copied in first, so a key put
                // afterwards would win on a clash; none of the three keys below appears in either
                // builder.
                val params = hashMapOf<String, Any>()
                params.putAll(getCommonEventProps(goal, data, privateUser, purchaseDate))
                params["has_trial_classes"] = sanitized(hasTrialClasses)
                params["entity_content_type"] = PLATFORM_BATCH_GROUP
                params["last_primary_source_section"] = sanitized(lastPrimarySourceSection)
                params
            },
        )
    }

    /**
     * Missing values are passed as NA.
     */
    fun <T> getCommonEventProps(
        goal: CurrentGoal?,
        data: T,
        privateUser: PrivateUser?,
        purchaseDate: String?,
    ): HashMap<String, Any> {
        // The when smart-casts data, so each builder receives its concrete type. An unsupported
        // type yields an empty map rather than an exception.
        return when (data) {
            is Datum -> {
                getCommonPropForDatum(data, privateUser, goal, purchaseDate)
            }
            is SpecialClassDetailData -> {
                getCommonPropForSpecialClass(data, privateUser, goal, purchaseDate)
            }
            else -> hashMapOf()
        }
    }

    /**
     * Builds the common properties from the special-class shape, where educator ids and usernames
     * sit under authorDetails. Batch-only fields are either the literal "NA" or a helper called
     * with null; each helper shown returns null for a null date, so those keys carry
     * sanitized(null).
     */
    fun getCommonPropForSpecialClass(
        data: SpecialClassDetailData,
        privateUser: PrivateUser?,
        goal: CurrentGoal?,
        purchaseDate: String?,
    ): HashMap<String, Any> {
        // Only the first author feeds the single-educator keys. A null or empty authors list makes
        // firstAuthor null, and with it the username, uid and name.
        val firstAuthor = data.authors?.firstOrNull()
        val educatorUsername = firstAuthor?.authorDetails?.username
        val educatorUId = firstAuthor?.authorDetails?.uid
        // String templates render a null part as the text null, so an author with no last name
        // produces a name ending in " null" rather than a null value.
        val educatorName = firstAuthor?.let { "${it.firstName} ${it.lastName}" }
        val goalUid = data.goal?.uid
        // The subscription-active flag is only asked for when the goal uid is known; otherwise it
        // stays null. The duration and end-date calls below receive goalUid even when it is null.
        val isSubscriptionActive = goalUid?.let { privateUser?.isSubscriptionActive(it) }
        return hashMapOf<String, Any>().apply {
            put("goal_uid", sanitized(data.goal?.uid))
            put("goal_name", sanitized(data.goal?.name))
            put("batch_title", "NA")
            put("educator_username", sanitized(educatorUsername))
            put("educator_uid", sanitized(educatorUId))
            // Language comes from the CurrentGoal argument, not from the class data, so it
            // reflects the goal the caller passes in.
            put("language", sanitized(goal?.language))
            put("start_date", "NA")
            put("subscription_duration", sanitized(privateUser?.getSubscriptionDuration(goalUid)))
            put("subscription_end_date", sanitized(privateUser?.getSubscriptionEndDate(goalUid)))
            put("is_subscription_active", sanitized(isSubscriptionActive))
            put("number_of_sessions", sanitized(data.lessonsCount))
            put("educator_name", sanitized(educatorName))
            // joinToString uses ", " as its default separator, and null entries print as null:
            // uids a and null give "a, null". An empty list gives an empty string, while a null
            // list gives sanitized(null).
            put(
                "educator_uid_list",
                sanitized(data.authors?.map { it.authorDetails?.uid }?.joinToString()),
            )
            put(
                "educator_username_list",
                sanitized(data.authors?.map { it.authorDetails?.username }?.joinToString()),
            )
            put(
                "educator_name_list",
                sanitized(data.authors?.joinToString { "${it.firstName} ${it.lastName}" }),
            )
            put("subscription_price", "NA")
            put("entity_title", sanitized(data.batchGroup?.name))
            put("entity_uid", sanitized(data.batchGroup?.uid))
            put("days_till_enrollment_end", sanitized(getDaysTillDate(null)))
            put("batch_uid", "NA")
            put("end_date", "NA")
            put("batch_expiry_date", "NA")
            put("days_till_batch_end", sanitized(getDaysTillDate(null)))
            put(
                "purchase_enrollment_end_datediff",
                sanitized(getPurchaseDateEnrollmentDateDiff(purchaseDate, null)),
            )
            put("batch_state", sanitized(getBatchState(null, null)))
            put("is_enrolled", sanitized(data.isEnrolled))
        }
    }

    /**
     * Builds the same keys from the batch shape, where author fields sit directly on each author.
     * It fills the batch fields that the special-class builder leaves as "NA", and it adds three
     * pricing keys the other builder lacks.
     */
    fun getCommonPropForDatum(
        data: Datum,
        privateUser: PrivateUser?,
        goal: CurrentGoal?,
        purchaseDate: String?,
    ): HashMap<String, Any> {
        val firstAuthor = data.authors?.firstOrNull()
        val educatorUsername = firstAuthor?.username
        val educatorUId = firstAuthor?.uid
        val educatorName = firstAuthor?.let { "${it.firstName} ${it.lastName}" }
        val goalUid = data.goal?.uid
        val isSubscriptionActive = goalUid?.let { privateUser?.isSubscriptionActive(it) }
        return hashMapOf<String, Any>().apply {
            put("goal_uid", sanitized(data.goal?.uid))
            put("goal_name", sanitized(data.goal?.name))
            put("batch_title", sanitized(data.name))
            put("educator_username", sanitized(educatorUsername))
            put("educator_uid", sanitized(educatorUId))
            put("language", sanitized(goal?.language))
            put("start_date", sanitized(data.startsAt))
            put("subscription_duration", sanitized(privateUser?.getSubscriptionDuration(goalUid)))
            put("subscription_end_date", sanitized(privateUser?.getSubscriptionEndDate(goalUid)))
            put("is_subscription_active", sanitized(isSubscriptionActive))
            put("number_of_sessions", sanitized(data.lessonsCount))
            put("educator_name", sanitized(educatorName))
            put(
                "educator_uid_list",
                sanitized(data.authors?.map { it.uid }?.joinToString()),
            )
            put(
                "educator_username_list",
                sanitized(data.authors?.map { it.username }?.joinToString()),
            )
            put(
                "educator_name_list",
                sanitized(data.authors?.joinToString { "${it.firstName} ${it.lastName}" }),
            )
            put("subscription_price", sanitized(data.price))
            put("entity_title", sanitized(data.name))
            put("entity_uid", sanitized(data.uid))
            // getDaysTillDate returns an absolute value, so an enrollment end that has already
            // passed is reported as the same positive count as one still ahead.
            put("days_till_enrollment_end", sanitized(getDaysTillDate(data.enrollment_end_date)))
            put("batch_uid", "NA")
            // completedAt serves as both end_date and the input for days_till_batch_end, so these
            // two keys always describe the same moment.
            put("end_date", sanitized(data.completedAt))
            put("batch_expiry_date", "NA")
            put("days_till_batch_end", sanitized(getDaysTillDate(data.completedAt)))
            put(
                "purchase_enrollment_end_datediff",
                sanitized(
                    getPurchaseDateEnrollmentDateDiff(purchaseDate, data.enrollment_end_date),
                ),
            )
            // The state needs both dates; if either is null the key carries sanitized(null).
            put("batch_state", sanitized(getBatchState(data.startsAt, data.completedAt)))
            put("is_enrolled", sanitized(data.isEnrolled))
            put("is_price_slashed", sanitized(data.isDiscountAvailable))
            put("listing_price", sanitized(data.listPrice))
            // The discount end date is measured with the same absolute, rounded-up day count, so a
            // discount that ended two days ago also reports 2.
            put("num_days_to_price_increase", sanitized(getDaysTillDate(data.discountEndDate)))
        }
    }

    /**
     * Returns the signed whole days from the purchase to the enrollment end. The result is
     * negative when the enrollment ended before the purchase. Both strings must be ISO dates that
     * DateHelper.getCalendarFromIso can parse.
     */
    fun getPurchaseDateEnrollmentDateDiff(
        purchaseDate: String?,
        endDate: String?,
    ): Long? {
        // A missing date on either side gives null instead of a number, which is what the
        // special-class builder relies on when it passes null.
        if (purchaseDate == null || endDate == null) return null
        val purchaseCalender = DateHelper.getCalendarFromIso(purchaseDate)
        val enrollmentEndCalender = DateHelper.getCalendarFromIso(endDate)
        // TimeUnit.convert drops any partial day toward zero: an end 36 hours after the purchase
        // gives 1, and one 36 hours before gives -1.
        return TimeUnit.DAYS.convert(
            (enrollmentEndCalender.timeInMillis - purchaseCalender.timeInMillis),
            TimeUnit.MILLISECONDS,
        )
    }

    /**
     * Labels a batch by comparing the current time with its start and completion dates. Both dates
     * are required; a null for either gives null.
     */
    fun getBatchState(
        startsAt: String?,
        completedAt: String?,
    ): String? {
        if (startsAt == null || completedAt == null) return null
        val endCalender = DateHelper.getCalendarFromIso(completedAt)
        val startCalender = DateHelper.getCalendarFromIso(startsAt)
        // Calendar.getInstance is the current moment in the default time zone and locale, so the
        // label depends on the device clock.
        val today = Calendar.getInstance()

        // The start is checked first, so a time before the start is always upcoming, even when the
        // completion date is earlier than the start. The boundaries are inclusive for ongoing: a
        // time exactly at the start or the completion is ongoing.
        return when {
            today < startCalender -> {
                // Data is upcoming
                UPCOMING
            }
            today > endCalender -> {
                // Data is finished
                FINISHED
            }
            else -> {
                // Data is ongoing
                ONGOING
            }
        }
    }

    /**
     * Counts whole days between now and the given ISO date, rounding up and ignoring direction;
     * null input gives null.
     */
    fun getDaysTillDate(date: String?): Long? {
        if (date == null) return null
        val targetDate = DateHelper.getCalendarFromIso(date)
        val today = Calendar.getInstance()

        // Calculate the difference in milliseconds
        val difference = targetDate.timeInMillis - today.timeInMillis

        // Convert milliseconds to days
        val diffDays = Math.abs(difference) / (1000.0 * 60 * 60 * 24)

        // Rounding up turns any fraction into a full day: 1.25 becomes 2, 0.01 becomes 1, and only
        // an exact match with now gives 0.
        return kotlin.math.ceil(diffDays).toLong()
    }

    /**
     * Every argument is passed straight through sanitized. The source section is fixed to "Free
     * Live Classes" and update_type to DOWNLOAD_CLASS, whatever screen calls this.
     */
    fun appUpdateNudgeViewed(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?,
    ) {
        analyticsManager.send(
            "CLX - App Update Nudge Viewed",
            AnalyticsData().with {
                hashMapOf(
                    Pair("goal_uid", sanitized(goalId)),
                    Pair("goal_name", sanitized(goalName)),
                    Pair("topic_uid", sanitized(topicUid)),
                    Pair("topology_level", sanitized(topologyLevel)),
                    Pair("topology_id", sanitized(topologyId)),
                    Pair("language", sanitized(language)),
                    Pair("lesson_uid", sanitized(lessonUid)),
                    Pair("lesson_name", sanitized(lessonName)),
                    Pair("educator_uid", sanitized(educatorUid)),
                    Pair("educator_username", sanitized(educatorUsername)),
                    Pair("is_enrolled", sanitized(isEnrolled)),
                    Pair("is_special", sanitized(isSpecial)),
                    Pair("is_plus", sanitized(isPlus)),
                    Pair("last_primary_source_section", "Free Live Classes"),
                    Pair("update_type", DOWNLOAD_CLASS),
                )
            },
        )
    }

    /**
     * Carries the same keys as the viewed event, plus clicked_on set to UPDATE_NOW, which is the
     * only click target this method reports.
     */
    fun appUpdateNudgeClicked(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?,
    ) {
        analyticsManager.send(
            "CLX - App Update Nudge Clicked",
            AnalyticsData().with {
                hashMapOf(
                    Pair("goal_uid", sanitized(goalId)),
                    Pair("goal_name", sanitized(goalName)),
                    Pair("topic_uid", sanitized(topicUid)),
                    Pair("topology_level", sanitized(topologyLevel)),
                    Pair("topology_id", sanitized(topologyId)),
                    Pair("language", sanitized(language)),
                    Pair("lesson_uid", sanitized(lessonUid)),
                    Pair("lesson_name", sanitized(lessonName)),
                    Pair("educator_uid", sanitized(educatorUid)),
                    Pair("educator_username", sanitized(educatorUsername)),
                    Pair("is_enrolled", sanitized(isEnrolled)),
                    Pair("is_special", sanitized(isSpecial)),
                    Pair("is_plus", sanitized(isPlus)),
                    Pair("last_primary_source_section", "Free Live Classes"),
                    Pair("update_type", DOWNLOAD_CLASS),
                    Pair("clicked_on", UPDATE_NOW),
                )
            },
        )
    }

    /**
     * Uses exactly the keys of the viewed event; only the event name tells a dismissal apart.
     */
    fun appUpdateNudgeDismissed(
        goalId: String?,
        goalName: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?,
    ) {
        analyticsManager.send(
            "CLX - App Update Nudge Dismissed",
            AnalyticsData().with {
                hashMapOf(
                    Pair("goal_uid", sanitized(goalId)),
                    Pair("goal_name", sanitized(goalName)),
                    Pair("topic_uid", sanitized(topicUid)),
                    Pair("topology_level", sanitized(topologyLevel)),
                    Pair("topology_id", sanitized(topologyId)),
                    Pair("language", sanitized(language)),
                    Pair("lesson_uid", sanitized(lessonUid)),
                    Pair("lesson_name", sanitized(lessonName)),
                    Pair("educator_uid", sanitized(educatorUid)),
                    Pair("educator_username", sanitized(educatorUsername)),
                    Pair("is_enrolled", sanitized(isEnrolled)),
                    Pair("is_special", sanitized(isSpecial)),
                    Pair("is_plus", sanitized(isPlus)),
                    Pair("last_primary_source_section", "Free Live Classes"),
                    Pair("update_type", DOWNLOAD_CLASS),
                )
            },
        )
    }

    /**
     * These strings are sent as property values, so changing one changes what the analytics
     * backend receives for every event that uses it.
     */
    companion object {
        const val DOWNLOAD_CLASS = "Download class"
        const val PLATFORM_BATCH_GROUP = "Platform Batch Group"
        const val UPCOMING = "Upcoming"
        const val FINISHED = "Finished"
        const val ONGOING = "Ongoing"
        const val UPDATE_NOW = "Update Now"
    }
}
