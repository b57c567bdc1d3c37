/*
 * Decodes a user's profile from JSON and answers per-goal subscription questions from two lists in
 * it. latestUserSubscriptionTypeWise feeds plusSubscriptions, a lazily built list with one
 * PlusSubscription per goal uid, which most helpers read. userSubscriptionTimeline feeds the store
 * and offline filters, which match content type ids against the companion constants and test the
 * current clock. Some helpers judge expiry by parsing expiresAt against System.currentTimeMillis,
 * others by the server-sent timeRemaining, so the two views can disagree for the same entry.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isActive
import com.quadator.core.util.isExpired
import com.quadator.core.util.orZero
import com.quadator.core.util.parseDate

const val FEEDBACK_TIME_CONTROLLER = 86_400_000.0

/**
 * state, platformUnlock and readonly are var and checklist is a MutableList, so these can change
 * after decoding; equals, hashCode and copy cover constructor fields only, not plusSubscriptions.
 */
@JsonClass(generateAdapter = true)
data class PrivateUser(
    @Json(name = "user_id")
    val userId: Int = 0,
    val uid: String,
    val username: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val email: String?,
    val phone: String?,
    @Json(name = "is_phone_verified")
    val isPhoneVerified: Boolean = false,
    @Json(name = "is_educator")
    val isEducator: Boolean = false,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    val avatar: String?,
    val bio: String?,
    @Json(name = "is_email_verified")
    val isEmailVerified: Boolean = false,
    val credits: Int = 0,
    @Json(name = "is_password_set")
    val isPasswordSet: Boolean = false,
    @Json(name = "boarding_steps_v3")
    val boardingStepsV3: List<BoardingStep>?,
    val language: Int = 0,
    @Json(name = "referral_info")
    val referralInfo: ReferralInfo?,
    @Json(name = "is_anonymous")
    val isAnonymous: Boolean = false,
    @Json(name = "bifrost_api_threshold")
    val bifrostApiThreshold: Int = 0,
    @Json(name = "chat_with_us_flag")
    val chatWithUsFlag: Int = 0,
    var state: String?,
    @Json(name = "search_jwt_token")
    val searchJwtToken: String = "",
    @Json(name = "practice_jwt_token")
    val practiceJwtToken: String = "",
    @Json(name = "social_sharing")
    val socialSharing: Boolean = false,
    @Json(name = "messenger_connected")
    val messengerConnected: Boolean = false,
    @Json(name = "is_system_user")
    val isSystemUser: Boolean = false,
    @Json(name = "date_joined")
    val joinDate: Long = 0,
    val checklist: MutableList<Checklist> = mutableListOf(),
    @Json(name = "platform_unlock")
    var platformUnlock: PlatformUnlock? = null,
    @Json(name = "latest_user_subscriptions_type_wise")
    val latestUserSubscriptionTypeWise: List<PlusSubscription>?,
    @Json(name = "notification_token")
    val notificationToken: NotificationToken?,
    @Json(name = "educator_approval_voting_state")
    val educatorApprovalVotingState: Int = 0,
    val subscription: Subscription?,
    @Json(name = "is_free_offline_promotion_credits_available")
    val isFreeOfflinePromotionCreditsAvailable: Boolean?,
    @Json(name = "is_intercom_enabled")
    val isIntercomEnabled: Boolean = false,
    var readonly: Boolean = false,
    @Json(name = "is_kyc_completed")
    val isKycCompleted: Boolean = false,
    @Json(name = "has_accepted_tnc")
    val hasAcceptedTnc: Boolean? = false,
    @Json(name = "has_accepted_aggrement")
    val hasAcceptedAgreement: Boolean? = false,
    @Json(name = "jwt_token")
    val jwtToken: String = "",
    val country: CountryInfo?,
    @Json(name = "is_profile_filled")
    val isProfileFilled: Boolean = false,
    @Json(name = "is_plus_enrolled")
    val isPlusUser: Boolean = false,
    @Json(name = "is_debug_user")
    val isDebugUser: Boolean = false,
    @Json(name = "is_moderator")
    val isModerator: Boolean = false,
    @Json(name = "is_exception_enabled")
    val isExceptionEnabled: Boolean = false,
    @Json(name = "gender_display")
    val genderDisplay: String = "",
    @Json(name = "stargate_jwt_token")
    val stargateJwtToken: String = "",
    @Json(name = "user_subscription_timeline")
    val userSubscriptionTimeline: List<UserSubscriptionTimeline>? = null,
) {
    // Built on first access using the clock at that moment, then cached for this instance; later
    // calls do not re-pick entries as time passes.
    val plusSubscriptions: List<PlusSubscription> by lazy {
        getPlusSubscription()
    }

    // Groups by goal uid (entries without one share the null key) and keeps, per group, the entry
    // whose expiry is nearest in the future. Empty or past expiries rank as Long.MAX_VALUE, so a
    // group with only such entries still yields its first one. Example: expiries 2 and 10 days
    // ahead pick the 2-day entry. Result order follows each uid's first appearance.
    private fun getPlusSubscription(): List<PlusSubscription> {
        return latestUserSubscriptionTypeWise.orEmpty()
            .groupBy { it.subscription?.value?.uid }
            .mapNotNull { map ->
                map.value.minByOrNull { offering ->
                    if (offering.expiresAt.isNullOrEmpty()) Long.MAX_VALUE
                    else if ((DateHelper.getCalendarFromIsoIst(offering.expiresAt).timeInMillis - System.currentTimeMillis()) >= 0L) {
                        DateHelper.getCalendarFromIsoIst(offering.expiresAt).timeInMillis - System.currentTimeMillis()
                    }else {
                        Long.MAX_VALUE
                    }
                }
            }
    }

    // Null for a null or empty goal or a missing timeline; otherwise a possibly empty list of the
    // goal's batch, test or notes entries whose start is strictly past and whose expiry is
    // strictly future.
    fun getCurrentlyActiveStoreSubscription(goalUId: String?): List<UserSubscriptionTimeline>? {
        if (goalUId.isNullOrEmpty()) return null
        userSubscriptionTimeline?.let {
            return it.filter { userSubscriptionTimeline ->
                userSubscriptionTimeline.goalUid == goalUId
                        && !userSubscriptionTimeline.expiredAt.isNullOrEmpty()
                        && !userSubscriptionTimeline.startedAt.isNullOrEmpty()
                        && isStoreContentType(userSubscriptionTimeline.contentTypeId)
                        && (DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.expiredAt).timeInMillis - System.currentTimeMillis()) > 0
                        && (System.currentTimeMillis() - DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.startedAt).timeInMillis) > 0
            }
        }
        return null
    }

    // Same window and null rules as getCurrentlyActiveStoreSubscription, but the content type must
    // be batch or one of the two offline centre ids.
    fun getUserOfflineSubscriptionWithBatch(goalUId: String?): List<UserSubscriptionTimeline>? {
        if (goalUId.isNullOrEmpty()) return null
        userSubscriptionTimeline?.let {
            return it.filter { userSubscriptionTimeline ->
                userSubscriptionTimeline.goalUid == goalUId
                        && !userSubscriptionTimeline.expiredAt.isNullOrEmpty()
                        && !userSubscriptionTimeline.startedAt.isNullOrEmpty()
                        && isOfflineSubscriptionWithBatch(userSubscriptionTimeline.contentTypeId)
                        && (DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.expiredAt).timeInMillis - System.currentTimeMillis()) > 0
                        && (System.currentTimeMillis() - DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.startedAt).timeInMillis) > 0
            }
        }
        return null
    }

    // Exact string match against the constants; null and TOPOLOGY_CONTENT_TYPE_ID give false.
    private fun isStoreContentType(contentTypeId: String?): Boolean {
        val contentTypeIds = when (contentTypeId) {
            BATCH_CONTENT_TYPE_ID,
            TEST_CONTENT_TYPE_ID,
            NOTES_CONTENT_TYPE_ID -> true
            else -> false
        }
        return contentTypeIds
    }

    private fun isOfflineCenterContentType(contentTypeId: String?): Boolean {
        val contentTypeIds = when (contentTypeId) {
            STANDALONE_OFFLINE_CENTRE_TYPE_ID,
            ALL_OFFLINE_CENTRE_TYPE_ID -> true
            else -> false
        }
        return contentTypeIds
    }

    // BATCH_CONTENT_TYPE_ID is also accepted by isStoreContentType, so a batch entry passes both
    // filters.
    private fun isOfflineSubscriptionWithBatch(contentTypeId: String?): Boolean {
        val contentTypeIds = when (contentTypeId) {
            BATCH_CONTENT_TYPE_ID,
            STANDALONE_OFFLINE_CENTRE_TYPE_ID,
            ALL_OFFLINE_CENTRE_TYPE_ID -> true
            else -> false
        }
        return contentTypeIds
    }

    // Tries two sources in order. When isStoreSubscribed is false and plusSubscriptions is
    // non-empty, only those decide: the first active entry for goalUid, else the default, and
    // userSubscriptions is never read. Otherwise the first active userSubscriptions item for
    // goalUid supplies the type. Example: with plus entries only for other goals, the default
    // comes back even if userSubscriptions holds an active one for goalUid.
    fun getSubscriptionType(goalUid: String?, userSubscriptions: List<UserSubscriptionItemEntity>? = null, defaultSubscriptionType: SubscriptionType = SubscriptionType.FREE, isStoreSubscribed: Boolean = false): SubscriptionType {
        if (!isStoreSubscribed) {
            if (plusSubscriptions.isNotEmpty()) {
                val active =
                    plusSubscriptions.firstOrNull { it.expiresAt.isActive() && it.subscription?.value?.uid == goalUid }
                // A matched entry with no SubscriptionItem also falls back to the default.
                return active?.subscription?.let { SubscriptionType.getSubscriptionType(it.type) }
                    ?: SubscriptionType.getSubscriptionType(defaultSubscriptionType.type)
            }
        }
        userSubscriptions?.let { subscriptions ->
            if (subscriptions.isNotEmpty()) {
                val active = subscriptions.getActiveSubscription(goalUid).firstOrNull()
                // The default is used when there is no active item, no timeline object or a null
                // subscriptionType.
                return active?.userSubscriptionTimelineList?.let {
                    it.subscriptionType?.let { subscriptionId -> SubscriptionType.getSubscriptionType(subscriptionId) }
                } ?: SubscriptionType.getSubscriptionType(defaultSubscriptionType.type)
            }
        }
        return SubscriptionType.getSubscriptionType(defaultSubscriptionType.type)
    }

    // Ignores goals: true if any plus subscription with an active expiry maps to a paid type, with
    // a missing SubscriptionItem treated as FREE.
    fun isUserSubscriptionToAnyGoal(): Boolean =
        plusSubscriptions.firstOrNull {
            if (it.expiresAt.isActive())
                SubscriptionType.isPaidUser(SubscriptionType.getSubscriptionType(it.subscription?.type ?: SubscriptionType.FREE.type))
            else
                false
        } != null

    // Only plusSubscriptions decide, since the other getSubscriptionType arguments keep their
    // defaults; a null goal becomes an empty uid.
    fun isSubscriptionActive(goalUid: String?): Boolean {
        return getSubscriptionType(goalUid ?: "") != SubscriptionType.FREE
    }

    /**
     * Return true if the user's subscription type for the goal is free.
     *
     * @param goalUid UID of the goal.
     */
    fun isFreeLearner(goalUid: String?) = getSubscriptionType(goalUid ?: "") == SubscriptionType.FREE

    /**
     * Return the subscription with the least non-negative time remaining (subs filtered by goal uid)
     *
     * @param goalUid UID of Subject/Goal.
     */
    fun getCurrentActiveForGoal(goalUid: String?): PlusSubscription? {
        // Reads the raw list on each call, so the choice uses the current clock; if every entry
        // for the goal is expired or has no expiry, the first of them is returned.
        if (goalUid.isNullOrEmpty()) return null
        return latestUserSubscriptionTypeWise.orEmpty()
            .groupBy { it.subscription?.value?.uid }[goalUid]
            ?.minByOrNull {
                if (!it.expiresAt.isNullOrEmpty() &&
                    (DateHelper.getCalendarFromIsoIst(it.expiresAt).timeInMillis - System.currentTimeMillis()) >= 0
                ) {
                    DateHelper.getCalendarFromIsoIst(it.expiresAt).timeInMillis - System.currentTimeMillis()
                } else {
                    Long.MAX_VALUE
                }
            }
    }

    /**
     * Return the subscription with the latest expiry date (subs filtered by goal uid)
     *
     * @param goalUid UID of Subject/Goal.
     */
    fun getLastActiveForGoal(goalUid: String?): PlusSubscription? {
        // Expired and empty expiries all rank as Long.MIN_VALUE whatever their dates, so any
        // future expiry wins; with none, the goal's first entry comes back. Example: expiries in 5
        // and 30 days return the 30-day entry.
        if (goalUid.isNullOrEmpty()) return null
        return latestUserSubscriptionTypeWise.orEmpty()
            .groupBy { it.subscription?.value?.uid }[goalUid]
            ?.maxByOrNull {
                if (!it.expiresAt.isNullOrEmpty() &&
                    (DateHelper.getCalendarFromIsoIst(it.expiresAt).timeInMillis - System.currentTimeMillis()) >= 0
                ) {
                    DateHelper.getCalendarFromIsoIst(it.expiresAt).timeInMillis - System.currentTimeMillis()
                } else {
                    Long.MIN_VALUE
                }
            }
    }

    // Checks only the first raw entry for the goal and ignores its expiry.
    fun isIconicSubscribed(goalUid: String) =
        latestUserSubscriptionTypeWise.orEmpty()
            .find { it.subscription?.value?.uid == goalUid }?.subscription?.type == SubscriptionType.ICONIC.type

    // Whole days since the goal's plus subscription started, truncated: a start 36 hours ago gives
    // 129,600,000 / 86,400,000 = 1.5, so 1. Returns -1 when no entry matches or startedAt is null
    // or does not parse.
    fun daysSinceSubscription(goalUid: String): Int {
        return plusSubscriptions.map {
            SubscriptionIdAndDateModel(
                it.subscription?.value?.uid,
                it.startedAt
            )
        }.filter { it.uid == goalUid }.let {
            if (it.isNotEmpty()) {
                it[0].startedAt?.parseDate()?.let { timestamp ->
                    // milliseconds in a day
                    ((System.currentTimeMillis() - timestamp) / 8.64E7).toInt()
                } ?: -1
            } else {
                -1
            }
        }
    }

    // Goes by timeRemaining, not the clock; uids may be null. With getPlusSubscriptionsUids this
    // splits plusSubscriptions in two, and an entry at exactly 0 counts as expired.
    fun getExpiredSubscriptionUids(): List<String?> {
        return if (plusSubscriptions.isNotEmpty())
            plusSubscriptions.filter { it.timeRemaining <= 0 }.map { it.subscription?.value?.uid }
        else listOf()
    }

    // True if any raw entry for the goal is a free trial whose expiry isExpired reports; a null or
    // empty goal gives false.
    fun isFreeTrialExpired(goalUid: String?): Boolean {
        if (goalUid.isNullOrEmpty()) return false
        return latestUserSubscriptionTypeWise.orEmpty().find {
            it.subscription?.value?.uid == goalUid
                    && it.expiresAt.isExpired()
                    && it.subscription?.type == SubscriptionType.FREE_TRIAL.type
        } != null
    }

    // plusSubscriptions holds one entry per goal, so at most one entry can match here.
    fun getExpiredSubscription(goalUid: String): SubscriptionItem? =
        plusSubscriptions.filter { it.timeRemaining <= 0 }.firstOrNull { it.subscription?.value?.uid == goalUid }?.subscription


    fun getPlusSubscriptionsUids(): List<String?> {
        return if (plusSubscriptions.isNotEmpty())
            plusSubscriptions.filter { it.timeRemaining > 0 }.map { it.subscription?.value?.uid }
        else listOf()
    }

    // Plus subscriptions still active by timeRemaining; getSubscriptionEndDate,
    // getSubscriptionDuration and isUpgrade build on this list.
    fun getSubscriptions() =
        if (plusSubscriptions.isNotEmpty()) {
            plusSubscriptions.filter { it.timeRemaining > 0 }
        } else emptyList()

    // Returns the raw expiresAt of the goal's active plus subscription, or "NA" when the goal is
    // empty, nothing matches, or the expiry is null.
    fun getSubscriptionEndDate(goalUid: String?): String {
        var expiresAt = "NA"
        if (!goalUid.isNullOrEmpty()) {
            getSubscriptions().let {
                if (it.isNotEmpty()) {
                    it.takeIf { item -> item.isNotEmpty() }
                        ?.firstOrNull { item -> item.subscription?.value?.uid == goalUid }
                        ?.let { subscription ->
                            expiresAt = subscription.expiresAt ?: expiresAt
                        }
                }
            }
        }
        return expiresAt
    }

    // Same lookup as getSubscriptionEndDate, returning the SubscriptionItem's duration or "NA".
    fun getSubscriptionDuration(goalUid: String?): String {
        var duration = "NA"
        if (!goalUid.isNullOrEmpty()) {
            getSubscriptions().let {
                if (it.isNotEmpty()) {
                    it.takeIf { item -> item.isNotEmpty() }
                        ?.firstOrNull { item -> item.subscription?.value?.uid == goalUid }
                        ?.let { subscription ->
                            duration = subscription.subscription?.duration ?: duration
                        }
                }
            }
        }
        return duration
    }

    // Each goal uid lands in exactly one of the two lists, so at most one of the first two
    // branches matches; null for a null or empty goal.
    fun getPurchaseType(goalUid: String?): String? {
        if (!goalUid.isNullOrEmpty()) {
            val activeUidList = getPlusSubscriptionsUids()
            val expiredUidList = getExpiredSubscriptionUids()
            return when {
                activeUidList.indexOf(goalUid) > -1 -> "Extension"
                expiredUidList.indexOf(goalUid) > -1 -> "Renewal"
                else -> "New Purchase"
            }
        }
        return null
    }

    // Takes the first raw entry for the goal, expired or not; a null goal matches the first entry
    // without a uid.
    fun isFreeTrial(goalUid: String?): Boolean {
        var isTrial = false
        latestUserSubscriptionTypeWise.orEmpty().find { it.subscription?.value?.uid == goalUid }?.let {
            isTrial = it.subscription?.type == SubscriptionType.FREE_TRIAL.type
        }
        return isTrial
    }

    // Spans all goals and uses timeRemaining rather than parsing expiresAt.
    fun hasActiveFreeTrial(): Boolean {
        val listOfFreeTrialSubs = latestUserSubscriptionTypeWise.orEmpty()
            .filter { it.subscription?.type == SubscriptionType.FREE_TRIAL.type }

        val activeFreeTrials = listOfFreeTrialSubs.filter { it.timeRemaining > 0 }

        return activeFreeTrials.size.orZero() > 0
    }

    /**
     * The new purchase is considered an upgrade, when
     * 1. The current active subscription for the goal is of type 1
     * 2. New purchase price is greater than older one
     */
    fun isUpgrade(goalUid: String?, isPriceGreater: Boolean): Boolean {
        if (!goalUid.isNullOrEmpty()) {
            getSubscriptions().let {
                if (it.isNotEmpty())
                    // This return exits isUpgrade, not just the let block; only the first active
                    // entry for the goal is checked.
                    if (it.find { offering -> offering.subscription?.value?.uid == goalUid }?.subscription?.type == 1 && isPriceGreater)
                        return true
            }
        }
        return false
    }
    // Returns the goal's plus subscription whether or not timeRemaining is still positive.
    fun getSubscriptionData(goalUid: String): PlusSubscription? {
        return if (plusSubscriptions.isNotEmpty())
            plusSubscriptions.firstOrNull { it.subscription?.value?.uid == goalUid }
        else
        null
    }

    fun getSubText(goalUid: String?, isPaidLearner: Boolean = false): String {
        return if (isPaidLearner) {
            GET_SUBSCRIPTION_FULL
        } else {
            GET_SUBSCRIPTION
        }
    }

    // Unlike the two list getters above, a null goal is not rejected and matches entries with a
    // null goalUid; a missing timeline gives an empty list. Store and offline centre types in the
    // same start/expiry window are kept, duplicates included, in timeline order.
    fun getActiveStoreSubscribedCtIds(goalUId: String?): List<Int> {
        val activeCtIds = mutableListOf<Int>()
        userSubscriptionTimeline?.forEach { userSubscriptionTimeline ->
            if (userSubscriptionTimeline.goalUid == goalUId
                && !userSubscriptionTimeline.expiredAt.isNullOrEmpty()
                && !userSubscriptionTimeline.startedAt.isNullOrEmpty()
                && (isStoreContentType(userSubscriptionTimeline.contentTypeId) || isOfflineCenterContentType(userSubscriptionTimeline.contentTypeId))
                && (DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.expiredAt).timeInMillis - System.currentTimeMillis()) > 0
                && (System.currentTimeMillis() - DateHelper.getCalendarFromIsoIst(userSubscriptionTimeline.startedAt).timeInMillis) > 0 ) {
                userSubscriptionTimeline.contentTypeId?.let {
                    try {
                        // An id that fails Int parsing is dropped, though the filter above only
                        // admits the numeric constant ids.
                        activeCtIds.add(it.toInt())
                    } catch (e: Exception) {}
                }
            }
        }
        return activeCtIds
    }

    // Ids are strings compared exactly with contentTypeId, so a value such as "0500" matches none
    // of them.
    companion object {
        const val BATCH_CONTENT_TYPE_ID = "500"
        const val TEST_CONTENT_TYPE_ID = "501"
        const val TOPOLOGY_CONTENT_TYPE_ID = "116"
        const val NOTES_CONTENT_TYPE_ID = "600"

        const val STANDALONE_OFFLINE_CENTRE_TYPE_ID = "503"
        const val ALL_OFFLINE_CENTRE_TYPE_ID = "504"

        /**
         * Label texts; getSubText returns GET_SUBSCRIPTION_FULL for paid learners and
         * GET_SUBSCRIPTION otherwise.
         */
        const val RENEW_SUBSCRIPTION = "Renew subscription"
        const val GET_SUBSCRIPTION = "View plans"
        const val GET_SUBSCRIPTION_FULL = "View subscription plans"
        const val VIEW_RENEWAL_PLANS = "View renewal plans"
        const val BROWSE_BATCHES = "Browse batches"
    }
}
