/*
 * Builds analytics events for batch group screens and sends them through the injected
 * IAnalyticsManager, covering the enrollment section, batch lists, batch detail, checkout,
 * payment, lesson clicks, educator profiles and feedback cards. Each public event method fills a
 * HashMap of properties, wraps it in AnalyticsData and calls send; the payment event uses
 * sendEventServerEvent with a plain map instead, and the educator event also calls the legacy
 * manager. Shared builders (the getCommonEventProps overloads, getClxEventProps, sendGoalProps,
 * addFeedbackCommonProps) are merged first with putAll, and event-specific put calls come after
 * them, so a later key replaces an earlier one with the same name. Date-derived values come from
 * companion helpers that compare parsed calendars with the current time. The only state is the
 * manager, so the methods need no particular call order.
 */
package com.quadator.platformbatches.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.curriculumModel.LessonResult
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.specialclass.data.SpecialClassDetailData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Holds no state besides the injected manager; every method builds a fresh map per call, so
 * nothing carries over between events.
 */
class BatchGroupEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Both arguments are non-null here, unlike the other goal-based events, which accept nullable
     * goal data.
     */
    fun sendEnrollmentViewed(goalUid: String, goalName: String) {
        analyticsManager.send(
            eventName = "Enrollments - Section Viewed",
            analyticsData = AnalyticsData().with {
                hashMapOf<String, Any>(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized()
                )
            }
        )
    }

    /**
     * Goal keys come from sendGoalProps, so a null goal still produces goal_uid and goal_name
     * entries built from null values.
     */
    fun sendBatchListViewed(goal: CurrentGoal?, lastPrimarySourceSection: String?, batchType: String?) {
        analyticsManager.send(
            eventName ="Batch Selection - Batch List Viewed",
            analyticsData = AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(sendGoalProps(goal?.uid, goal?.name))
                    put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                    put("batch_type", batchType.sanitized())
                }
            }
        )
    }

    /**
     * Unlike getCommonEventProps, language here is the label of the first entry in
     * detail.languages rather than the goal's language, and purchase_type and business_platform
     * are fixed strings. entity_sub_type is the value of the helper's result and is not passed
     * through sanitized.
     */
    fun sendCheckoutStarted(
        lastPrimarySourceSection: String?, detail: BatchGroupDetail?
    ) {
        analyticsManager.send(
            eventName = "Checkout - Started",
            analyticsData = AnalyticsData().with {
                hashMapOf<String, Any>(
                    "goal_name" to detail?.goal?.name.sanitized(),
                    "goal_uid" to detail?.goal?.uid.sanitized(),
                    "language" to detail?.languages?.firstOrNull()?.label.sanitized(),
                    "entity_content_type" to resolveEntityContentType(detail),
                    "last_primary_source_section" to lastPrimarySourceSection.sanitized(),
                    "days_till_batch_end" to getDaysTillDate(detail?.completedAt).sanitized(),
                    "subscription_price" to detail?.price.sanitized(),
                    "entity_uid" to detail?.uid.sanitized(),
                    "entity_title" to detail?.name.sanitized(),
                    "number_of_sessions" to detail?.lessonsCount.sanitized(),
                    "start_date" to detail?.startedAt.sanitized(),
                    "purchase_type" to "New Purchase",
                    "batch_expiry_date" to detail?.accessEndDate.sanitized(),
                    "is_price_slashed" to detail?.isDiscountAvailable.sanitized(),
                    "listing_price" to detail?.listPrice.sanitized(),
                    "num_days_to_price_increase" to getDaysTillDate(detail?.discountEndDate).sanitized(),
                    "business_platform" to "UA Platform",
                    "entity_sub_type" to BatchGroupHelper.getBatchGroupType(detail?.classType?.key).value
                )
            }
        )
    }

    /**
     * The map is handed to sendEventServerEvent directly rather than wrapped in AnalyticsData, and
     * its keys are title-cased. Both Subscription Type and Entity Content Type come from
     * resolveEntityContentType, and the referral fields are fixed to false and "NA".
     */
    fun sendProceedPaymentEvent(detail: BatchGroupDetail?, user: PrivateUser?) {
        val map: HashMap<String, Any> =
            hashMapOf(
                "Amount" to detail?.price.sanitized(),
                "Goal Id" to detail?.goal?.uid.sanitized(),
                "Goal Name" to detail?.goal?.name.sanitized(),
                "Has Referral Code" to false,
                "Learner Id" to user?.uid.sanitized(),
                "Learner Username" to user?.username.sanitized(),
                "Referral Code" to "NA",
                "Subscription Duration" to detail?.duration.sanitized(),
                "Subscription Type" to resolveEntityContentType(detail),
                "Entity Title" to detail?.name.sanitized(),
                "Entity Content Type" to resolveEntityContentType(detail),
            )
        analyticsManager.sendEventServerEvent(
            "Plus: Proceed Payment", map
        )
    }

    /**
     * Because detail is typed BatchGroupDetail?, this call resolves to the non-generic
     * getCommonEventProps overload. The keys put afterwards are not produced by that overload, so
     * nothing is replaced.
     */
    fun batchShared(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Shared", AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                    put("is_enrolled", detail?.isEnrolled.sanitized())
                    put("is_price_slashed", detail?.isDiscountAvailable.sanitized())
                    put("listing_price", detail?.listPrice.sanitized())
                    put("num_days_to_price_increase", getDaysTillDate(detail?.discountEndDate).sanitized())
                }
            })
    }

    /**
     * entity_content_type is added here and not in the common props. For a detail whose groupType
     * is "Platform" it becomes "Platform Batch Group".
     */
    fun batchViewed(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        hasTrialClasses: Boolean,
        purchaseDate: String?
    ) {
        analyticsManager.send("Batch - Batch Viewed", AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("is_enrolled", detail?.isEnrolled.sanitized())
                put(
                    "entity_content_type",
                    resolveEntityContentType(detail)
                )
                put(
                    "is_price_slashed",
                    detail?.isDiscountAvailable.sanitized()
                )
                put("listing_price", detail?.listPrice.sanitized())
                put(
                    "num_days_to_price_increase",
                    getDaysTillDate(detail?.discountEndDate).sanitized()
                )
            }
        })
    }

    /**
     * entity_uid and entity_title are put after the common props, so the caller's entityId and
     * entityTitle replace the detail's uid and name that getCommonEventProps wrote under the same
     * keys.
     */
    fun sendExpandClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?,
        entityId: String?,
        entityTitle: String?,
        lastPrimarySourceSection: String?
    ) {
        analyticsManager.send(
            "Batch - Batch expand clicked", AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                    put("is_enrolled", detail?.isEnrolled.sanitized())
                    put("entity_uid", entityId.sanitized())
                    put("entity_title", entityTitle.sanitized())
                    put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                }
            }
        )
    }

    /**
     * Map order matters here: common props from detail go in first, then the lesson props from
     * getClxEventProps. For a Datum, getClxEventProps includes its own common props, so its
     * is_enrolled and batch fields replace the ones taken from detail.
     */
    fun <T> sendClxClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?,
        data: T,
        lastPrimarySourceSection: String?,
        isTrialClass: Boolean?
    ) {
        analyticsManager.send(
            "CLX - Lesson Clicked", AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                    put("is_enrolled", detail?.isEnrolled.sanitized())
                    put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                    put("is_trial_class", isTrialClass.sanitized())
                    putAll(getClxEventProps(data, goal, user, purchaseDate))
                }
            }
        )
    }

    /**
     * Chooses the property set by the runtime type of data: TrialClassesData, LessonResult or
     * Datum. Any other type, including null, gives an empty map, so the caller's event carries
     * only its other properties.
     */
    fun <T> getClxEventProps(data: T, goal: CurrentGoal?, user: PrivateUser?, purchaseDate: String?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        if (data is TrialClassesData) {
            // For trial classes, most lesson fields are read from nextSession, while uid, name and
            // isLive come from the class itself.
            with(data) {
                map["lesson_uid"] = uid.sanitized()
                map["lesson_title"] = name.sanitized()
                map["item_rank"] = nextSession?.rank.sanitized()
                map["is_live"] = isLive.sanitized()
                map["class_live_time"] = nextSession?.properties?.liveAt.sanitized()
                map["programme_rank"] = nextSession?.contentTypeItemRank.sanitized()
                map["programme_type"] = nextSession?.type.sanitized()
                map["lesson_duration"] = nextSession?.properties?.duration.sanitized()
                map["item_rank"] = nextSession?.rank.sanitized()
            }
        } else if (data is LessonResult) {
            // LessonResult keeps its fields under properties. This branch alone adds is_saved, and
            // videoDuration is converted with toLong before sanitizing.
            with(data) {
                val properties = properties
                map["lesson_uid"] = properties?.uid.sanitized()
                map["lesson_title"] = properties?.name.sanitized()
                map["is_saved"] = isSaved.sanitized()
                map["is_special"] = properties?.programme?.isSpecial.sanitized()
                map["programme_rank"] = properties?.contentTypeItemRank.sanitized()
                map["programme_type"] = properties?.programme?.programmeType.sanitized()
                map["class_live_time"] = properties?.liveAt.sanitized()
                map["lesson_duration"] = properties?.videoDuration?.toLong().sanitized()
                map["item_rank"] = properties?.rank.sanitized()
                map["is_live"] = properties?.isLive.sanitized()
            }
        } else if (data is Datum) {
            // The local copy of nextSession is read once and then used for every field below.
            with(data) {
                val nextSession = nextSession
                map["lesson_uid"] = nextSession?.properties?.uid.sanitized()
                map["lesson_title"] = nextSession?.properties?.name.sanitized()
                map["item_rank"] = nextSession?.rank.sanitized()
                map["is_live"] = isLive.sanitized()
                map["is_special"] = isSpecial.sanitized()
                map["programme_rank"] = nextSession?.contentTypeItemRank.sanitized()
                map["programme_type"] = nextSession?.type.sanitized()
                map["class_live_time"] = nextSession?.properties?.liveAt.sanitized()
                map["lesson_duration"] = nextSession?.properties?.duration.sanitized()
                // Data is smart-cast to Datum here, and this call resolves to the generic
                // overload, whose when sends it to getCommonPropForDatum. It runs after the lesson
                // fields, so its keys win wherever they overlap.
                map.putAll(getCommonEventProps(goal, data, user, purchaseDate))
                // These five puts come after the common props on purpose: they replace the
                // batch_title, batch_uid, batch_expiry_date, days_till_batch_end and batch_state
                // values that getCommonPropForDatum set, leaving "NA" for lesson clicks.
                map["batch_title"] = "NA"
                map["batch_uid"] = "NA"
                map["batch_expiry_date"] = "NA"
                map["days_till_batch_end"] = "NA"
                map["batch_state"] = "NA"
            }
        }
        return map
    }

    /**
     * With data as an unbounded T, only the generic getCommonEventProps overload applies. A Datum
     * or SpecialClassDetailData therefore gets its own common props, and any other type gets none.
     */
    fun <T> batchClicked(
        goal: CurrentGoal?,
        data: T,
        user: PrivateUser?,
        hasTrialClasses: Boolean,
        purchaseDate: String?,
        lastPrimarySourceSection: String?
    ) {
        analyticsManager.send("Batch - Batch Clicked", AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, data, user, purchaseDate))
                put("has_trial_classes", hasTrialClasses.sanitized())
                // The literal "Platform Batch Group" equals PLATFORM_BATCH_GROUP and does not
                // depend on the data.
                put("entity_content_type", "Platform Batch Group")
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                // getCommonPropForDatum writes no entity_sub_type, so it is added here for a Datum
                // only. A SpecialClassDetailData click has no such key.
                if (data is Datum) {
                    val batchGroupType = BatchGroupHelper.getBatchGroupType(data.classType?.key)
                    put("entity_sub_type", batchGroupType.value)
                }
            }
        })
    }

    /**
     * Matches groupType exactly and with case sensitivity. A null detail, a null groupType or any
     * other string falls to the else branch; for example, "platform" in lowercase does not give
     * PLATFORM_BATCH_GROUP.
     */
    fun resolveEntityContentType(detail: BatchGroupDetail?): String {
        return when (detail?.groupType) {
            "Platform" -> {
                PLATFORM_BATCH_GROUP
            }
            "Platinum" -> {
                "Platinum Batch Group"
            }
            else -> {
                "topology"
            }
        }
    }

    /**
     * Sends the common detail props plus is_enrolled, which the non-generic getCommonEventProps
     * does not include itself.
     */
    fun batchNotifyMeClicked(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Notify Me Clicked", AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                    put("is_enrolled", detail?.isEnrolled.sanitized())
                }
            }
        )
    }

    /**
     * Batch detail version of the shared properties. Educator single fields use only the first
     * author, while the *_list fields cover all authors joined with joinToString's default ", "
     * separator. language comes from the goal argument, and everything else comes from detail or
     * user.
     */
    fun getCommonEventProps(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?
    ): HashMap<String, Any> {
        // With a null or empty author list, firstOrNull is null, so the educator username, uid and
        // name are all null. The list fields are then null for a null list and an empty string for
        // an empty one.
        val firstOrNull = detail?.authors?.firstOrNull()
        val educatorUsername = firstOrNull?.username
        val educatorUid = firstOrNull?.uid
        val educatorName = firstOrNull?.let { "${it.firstName} ${it.lastName}" }
        val selectedGroupUid = detail?.goal?.uid
        // is_subscription_active is null, not false, when the detail has no goal uid or there is
        // no user; only when both are present is the user asked.
        val isSubscription = if (selectedGroupUid == null || user == null) null else user.isSubscriptionActive(selectedGroupUid)

        return hashMapOf(
            "goal_uid" to selectedGroupUid.sanitized(),
            "goal_name" to detail?.goal?.name.sanitized(),
            "batch_uid" to detail?.batchUid.sanitized(),
            "batch_title" to detail?.name.sanitized(),
            "end_date" to detail?.completedAt.sanitized(),
            "educator_username" to educatorUsername.sanitized(),
            "educator_uid" to educatorUid.sanitized(),
            "language" to goal?.language.sanitized(),
            "start_date" to detail?.startedAt.sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(selectedGroupUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(selectedGroupUid).sanitized(),
            "is_subscription_active" to isSubscription.sanitized(),
            "days_till_batch_end" to getDaysTillDate(detail?.completedAt).sanitized(),
            "number_of_sessions" to detail?.lessonsCount.sanitized(),
            "batch_expiry_date" to detail?.accessEndDate.sanitized(),
            "educator_name" to educatorName.sanitized(),
            "educator_uid_list" to detail?.authors?.map { it.uid }?.joinToString().sanitized(),
            "educator_username_list" to detail?.authors?.map { it.username }?.joinToString().sanitized(),
            "educator_name_list" to detail?.authors?.joinToString {
                "${it.firstName} ${it.lastName}"
            }.sanitized(),
            "subscription_price" to detail?.price.sanitized(),
            "purchase_enrollment_end_datediff" to getPurchaseDateEnrollmentDateDiff(
                purchaseDate,
                detail?.enrollmentEndDate
            ).sanitized(),
            "entity_title" to detail?.name.sanitized(),
            "entity_uid" to detail?.uid.sanitized(),
            "batch_state" to getBatchState(detail?.startedAt, detail?.completedAt).sanitized(),
            "days_till_enrollment_end" to getDaysTillDate(detail?.enrollmentEndDate).sanitized(),
            "business_platform" to "UA Platform",
            "entity_sub_type" to BatchGroupHelper.getBatchGroupType(detail?.classType?.key).value
        )
    }

    /**
     * Dispatches on the runtime type of data and returns an empty map for anything else. Unlike
     * the BatchGroupDetail overload, both branches include is_enrolled.
     */
    fun <T> getCommonEventProps(goal: CurrentGoal?, data: T, user: PrivateUser?, purchaseDate: String?): HashMap<String, Any> = when (data) {
        is Datum -> {
            getCommonPropForDatum(data, user, goal, purchaseDate)
        }
        is SpecialClassDetailData -> { getCommonPropForSpecialClass(data, user, goal, purchaseDate) }
        else -> hashMapOf()
    }

    /**
     * Special classes have no batch dates or price, so the batch fields are fixed "NA". The date
     * helpers get null, and getDaysTillDate(null), getBatchState(null, null) and
     * getPurchaseDateEnrollmentDateDiff(purchaseDate, null) each return null.
     */
    fun getCommonPropForSpecialClass(
        data: SpecialClassDetailData,
        user: PrivateUser?,
        goal: CurrentGoal?,
        purchaseDate: String?
    ): HashMap<String, Any> {
        // Username and uid are read through authorDetails, while the name is built from firstName
        // and lastName on the author itself; the list fields follow the same split.
        val firstOrNull = data.authors?.firstOrNull()
        val educatorUsername = firstOrNull?.authorDetails?.username
        val educatorUid = firstOrNull?.authorDetails?.uid
        val educatorName = firstOrNull?.let { "${it.firstName} ${it.lastName}" }
        val selectedGroupUid = data.goal?.uid
        val isSubscription = if (selectedGroupUid == null || user == null) null else user.isSubscriptionActive(selectedGroupUid)

        // goal_uid and goal_name come from the special class's own goal, while language still
        // comes from the goal argument.
        return hashMapOf<String, Any>(
            "goal_uid" to data.goal?.uid.sanitized(),
            "goal_name" to data.goal?.name.sanitized(),
            "batch_title" to "NA",
            "educator_username" to educatorUsername.sanitized(),
            "educator_uid" to educatorUid.sanitized(),
            "language" to goal?.language.sanitized(),
            "start_date" to "NA",
            "subscription_duration" to user?.getSubscriptionDuration(selectedGroupUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(selectedGroupUid).sanitized(),
            "is_subscription_active" to isSubscription.sanitized(),
            "number_of_sessions" to data.lessonsCount.sanitized(),
            "educator_name" to educatorName.sanitized(),
            "educator_uid_list" to data.authors?.map { it.authorDetails?.uid }?.joinToString().sanitized(),
            "educator_username_list" to data.authors?.map { it.authorDetails?.username }?.joinToString().sanitized(),
            "educator_name_list" to data.authors?.joinToString {
                "${it.firstName} ${it.lastName}"
            }.sanitized(),
            "subscription_price" to "NA",
            "entity_title" to data.batchGroup?.name.sanitized(),
            "entity_uid" to data.batchGroup?.uid.sanitized(),
            "days_till_enrollment_end" to getDaysTillDate(null).sanitized(),
            "batch_uid" to "NA",
            "end_date" to "NA",
            "batch_expiry_date" to "NA",
            "days_till_batch_end" to getDaysTillDate(null).sanitized(),
            "purchase_enrollment_end_datediff" to getPurchaseDateEnrollmentDateDiff(purchaseDate, null).sanitized(),
            "batch_state" to getBatchState(null, null).sanitized(),
            "is_enrolled" to data.isEnrolled.sanitized()
        )
    }

    /**
     * Shapes a Datum like the detail version, but batch_uid and batch_expiry_date are fixed to
     * "NA". The pricing fields is_price_slashed, listing_price and num_days_to_price_increase are
     * included here rather than added by the caller.
     */
    fun getCommonPropForDatum(
        datum: Datum,
        user: PrivateUser?,
        goal: CurrentGoal?,
        purchaseDate: String?): HashMap<String, Any> {
        val firstOrNull = datum.authors?.firstOrNull()
        val educatorUsername = firstOrNull?.username
        val educatorUid = firstOrNull?.uid
        val educatorName = firstOrNull?.let { "${it.firstName} ${it.lastName}" }
        val selectedGroupUid = datum.goal?.uid
        // Same rule as for a detail: null when the Datum has no goal uid or there is no user.
        val isSubscription = if (selectedGroupUid == null || user == null) null else user.isSubscriptionActive(selectedGroupUid)

        return hashMapOf<String, Any>(
            "goal_uid" to datum.goal?.uid.sanitized(),
            "goal_name" to datum.goal?.name.sanitized(),
            "batch_title" to datum.name.sanitized(),
            "educator_username" to educatorUsername.sanitized(),
            "educator_uid" to educatorUid.sanitized(),
            "language" to goal?.language.sanitized(),
            "start_date" to datum.startsAt.sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(selectedGroupUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(selectedGroupUid).sanitized(),
            "is_subscription_active" to isSubscription.sanitized(),
            "number_of_sessions" to datum.lessonsCount.sanitized(),
            "educator_name" to educatorName.sanitized(),
            "educator_uid_list" to datum.authors?.map { it.uid }?.joinToString().sanitized(),
            "educator_username_list" to datum.authors?.map { it.username }?.joinToString().sanitized(),
            "educator_name_list" to datum.authors?.joinToString {
                "${it.firstName} ${it.lastName}"
            }.sanitized(),
            "subscription_price" to datum.price.sanitized(),
            "entity_title" to datum.name.sanitized(),
            "entity_uid" to datum.uid.sanitized(),
            "days_till_enrollment_end" to getDaysTillDate(datum.enrollment_end_date).sanitized(),
            "batch_uid" to "NA",
            "end_date" to datum.completedAt.sanitized(),
            "batch_expiry_date" to "NA",
            "days_till_batch_end" to getDaysTillDate(datum.completedAt).sanitized(),
            "purchase_enrollment_end_datediff" to getPurchaseDateEnrollmentDateDiff(purchaseDate, datum.enrollment_end_date).sanitized(),
            "batch_state" to getBatchState(datum.startsAt,datum.completedAt).sanitized(),
            "is_enrolled" to datum.isEnrolled.sanitized(),
            "is_price_slashed" to datum.isDiscountAvailable.sanitized(),
            "listing_price" to datum.listPrice.sanitized(),
            "num_days_to_price_increase" to getDaysTillDate(datum.discountEndDate).sanitized()
        )
    }

    /**
     * Sends a view event to the analytics manager and then a product-view to the legacy manager's
     * Facebook method. Both calls share one try, so if the first throws, the second is not
     * attempted, and the exception never reaches the caller.
     */
    fun educatorProfileClicked(goalUid: String?, goalName: String?, educator: Author, lastPrimarySourceSection: String?) {
        try {
            analyticsManager.send(
                "Educator Profile Viewed", AnalyticsData().with(
                    hashMapOf<String, Any?>().apply {
                        putAll(sendGoalProps(goalUid, goalName))
                        put("business_platform", "UA Platform")
                        put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                        put("educator_uid", educator.uid.sanitized())
                        put("educator_username", educator.username.sanitized())
                    }
                )
            )

            // content_category carries the goal name, and content_name and content_id carry the
            // educator's username and uid.
            analyticsManager.legacyEventManager.sendViewToFacebook(
                AnalyticsData().with {
                    hashMapOf<String, Any>(
                        "content_type" to "product",
                        "content_name" to educator.username.sanitized(),
                        "content_id" to educator.uid.sanitized(),
                        "content_category" to goalName.sanitized()
                    )
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Returns whole days from purchase to enrollment end, or null if either date is missing.
     */
    fun getPurchaseDateEnrollmentDateDiff(
        purchaseDate: String?,
        enrollmentEndDate: String?
    ): Long? {
        if (purchaseDate == null || enrollmentEndDate == null) {
            return null
        }
        val calPurchase = DateHelper.getCalendarFromIsoIst(purchaseDate)
        val calEnrollment = DateHelper.getCalendarFromIsoIst(enrollmentEndDate)
        // TimeUnit conversion truncates toward zero. For example, 36 hours gives 1 and minus 36
        // hours gives -1, whereas getDaysTillDate rounds the same 36 hours up to 2.
        return TimeUnit.DAYS.convert(
            calEnrollment.timeInMillis - calPurchase.timeInMillis,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * The tab name is put after the common props; no common key is named tab, so nothing is
     * replaced.
     */
    fun sendBatchDetailTabClicked(
        goal: CurrentGoal?,
        tabName: String,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        purchaseDate: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Tab Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(getCommonEventProps(goal, detail, user, purchaseDate))
                    put("is_enrolled", detail?.isEnrolled.sanitized())
                    put("tab", tabName.sanitized())
                }
            }
        )
    }

    /**
     * Same property set as sendBatchListViewed, sent under the See All event name.
     */
    fun seeAllClickedEvent(
        goal: CurrentGoal?,
        lastPrimarySourceSection: String?,
        batchType: String?
    ) {
        analyticsManager.send("See All - Clicked", AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(sendGoalProps(goal?.uid, goal?.name))
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("batch_type", batchType.sanitized())
            }
        })
    }

    /**
     * Adds the rating on top of the shared feedback props; a null rating still adds the key with
     * its sanitized null value.
     */
    fun batchFeedbackCardClicked(rating: String?, detail: BatchGroupDetail?) {
        analyticsManager.send(
            "Subscription Feedback Card - Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(addFeedbackCommonProps(detail))
                    put("plus_experience_rating", rating.sanitized())
                }
            }
        )
    }

    fun batchFeedbackCardViewed(detail: BatchGroupDetail?) {
        analyticsManager.send(
            "Subscription Feedback Card - Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    putAll(addFeedbackCommonProps(detail))
                }
            }
        )
    }

    /**
     * last_primary_source_section is always LPSS_FEEDBACK here and is not taken from any caller,
     * so both feedback events report the same section.
     */
    fun addFeedbackCommonProps(detail: BatchGroupDetail?): HashMap<String, Any> {
        return hashMapOf(
            "goal_uid" to detail?.goal?.uid.sanitized(),
            "goal_name" to detail?.goal?.name.sanitized(),
            "entity_title" to detail?.name.sanitized(),
            "entity_uid" to detail?.uid.sanitized(),
            "entity_content_type" to resolveEntityContentType(detail),
            "last_primary_source_section" to LPSS_FEEDBACK
        )
    }

    /**
     * Shared goal pair used by the list, see-all and educator events; both values may be null and
     * are sanitized either way.
     */
    fun sendGoalProps(goalUid: String?, goalName: String?): HashMap<String, Any> {
        return hashMapOf<String, Any>(
            "goal_uid" to goalUid.sanitized(),
            "goal_name" to goalName.sanitized()
        )
    }

    /**
     * ONGOING, UPCOMING and FINISHED are the only non-null results of getBatchState.
     */
    companion object {
        const val ONGOING = "Ongoing"
        const val UPCOMING = "Upcoming"
        const val FINISHED = "Finished"
        const val PLATFORM_BATCH_GROUP = "Platform Batch Group"

        private const val LPSS_FEEDBACK = "Batch Group Detail"

        /**
         * Gives the signed number of days from now until the date, rounded up, or null for a null
         * date. Past dates give zero or negative values.
         */
        fun getDaysTillDate(date: String?): Long? {
            // A Double divisor makes the division fractional, so ceil can round partial days.
            val millisPerDay = 24 * 60 * 60 * 1000.0
            if (date == null) return null
            val calTillDate = DateHelper.getCalendarFromIsoIst(date)
            val calNow = Calendar.getInstance()
            // The difference uses epoch millis, so the calendars' time zones do not change it. For
            // example, 36 hours ahead gives 1.5 and then 2, 36 hours ago gives -1.5 and then -1,
            // and 2 hours ago gives -0.08 and then 0.
            return ceil(
                (calTillDate.timeInMillis - calNow.timeInMillis) / millisPerDay
            ).toLong()
        }

        /**
         * Returns null unless both dates are present.
         */
        fun getBatchState(startedAt: String?, completedAt: String?): String? {
            return if (startedAt == null || completedAt == null) null
            else {
                val calEnd = DateHelper.getCalendarFromIsoIst(completedAt)
                val calStart = DateHelper.getCalendarFromIsoIst(startedAt)
                val calNow = Calendar.getInstance()
                // The comparison uses Calendar's Comparable ordering. Both bounds count as
                // Ongoing: a current time exactly equal to the start or to the end falls through
                // to the else branch.
                when {
                    calNow < calStart -> UPCOMING
                    calNow > calEnd -> FINISHED
                    else -> ONGOING
                }
            }
        }
    }
}
