/*
 * Models a store response that pairs a user's latest subscriptions, grouped by kind, with
 * purchasable SKUs, and turns it into per-feature access states. Moshi parses the JSON and
 * Parcelize lets instances travel between Android components. Lazy properties pick one running
 * subscription per kind by choosing the entry with the least time left before expiry.
 * getUserTestAccessState and getUserBatchAccessState check those picks in a fixed order and fall
 * back to an offer built from the first SKU. A top-level helper maps a raw batch type to a
 * StoreSubscriptionType.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isActive
import com.quadator.core.util.isTrue
import kotlinx.parcelize.Parcelize

/**
 * Root payload: metaInfo holds what the user already owns, skus holds what can be bought, and
 * batchType and isPrimaryCentreBatch describe the item being viewed, which the batch access checks
 * read.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class StoreSkuData(
    @Json(name = "meta_info")
    val metaInfo: MetaInfo? = null,
    val skus: List<Sku>? = null,
    val batchType: Int? = null,
    val isPrimaryCentreBatch: Boolean? = null
) : Parcelable {

    /**
     * Wraps the per-kind subscription lists; the lazy current-subscription properties treat a null
     * value here as owning nothing.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class MetaInfo(
        @Json(name = "latest_user_skus_type_wise")
        val latestUserSkusTypeWise: LatestUserSkusTypeWise?
    ) : Parcelable {
        /**
         * Each list arrives under a numeric JSON key; topology drives the main plan via
         * currentRunningSubscription, and batch, test, standaloneCentre and allCentres each feed
         * their own current-subscription property.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class LatestUserSkusTypeWise(
            @Json(name = "116")
            val topology: List<UserSubs>?,
            @Json(name = "500")
            val batch: List<UserSubs>?,
            @Json(name = "501")
            val test: List<UserSubs>?,
            @Json(name = "600")
            val notesCombo: List<UserSubs>?,
            @Json(name = "503")
            val standaloneCentre: List<UserSubs>?,
            @Json(name = "504")
            val allCentres: List<UserSubs>?
        ) : Parcelable {
            /**
             * startedAt and expiredAt are date strings parsed by DateHelper.getCalendarFromIsoIst
             * to rank entries and check that they are running; timeRemaining is not read by these
             * methods.
             */
            @Keep
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class UserSubs(
                @Json(name = "object_uid")
                val objectUid: String?,
                val subscription: Subscription?,
                @Json(name = "started_at")
                val startedAt: String?,
                @Json(name = "expired_at")
                val expiredAt: String?,
                @Json(name = "time_remaining")
                val timeRemaining: Long?
            ) : Parcelable {
                @Keep
                @JsonClass(generateAdapter = true)
                @Parcelize
                data class Subscription(
                    val uid: String? = null,
                    val duration: Int?,
                    val type: Int?, // to identify the plus or lite plan
                    @Json(name = "access_end_date")
                    val accessEndDate: String?,
                    @Json(name = "display_duration")
                    val displayDuration: String?,
                    @Json(name = "sub_type")
                    val subType: Int?,
                    val title: String?,
                    @Json(name = "is_bonus")
                    val isBonus: Boolean?
                ) : Parcelable
            }
        }
    }

    /**
     * Only the first element of skus is read, to fill the FreeUserStore offer in both access-state
     * methods.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Sku(
        val price: Double?,
        @Json(name = "max_retail_price")
        val maxRetailPrice: Double?,
        @Json(name = "access_end_date")
        val accessEndDate: String?,
        @Json(name = "expires_at")
        val expiresAt: String?,
        @Json(name = "display_duration")
        val displayDuration: String? = null,
        @Json(name = "duration")
        val duration: Int? = null,
        @Json(name = "price_effective_till")
        val priceEffectiveTill: String?,
        val currency: String?,
        @Json(name = "discount_percentage")
        val discountPercentage: Int?,
        val uid: String?
    ) : Parcelable

    /**
     * Each lazy value is computed on first access and then kept for the life of this instance, so
     * it reflects the clock at that moment and a later expiry does not clear it.
     */
    val currentRunningSubscription: MetaInfo.LatestUserSkusTypeWise.UserSubs? by lazy { getPlusSubscription() }

    val currentRunningBatchSubscription: MetaInfo.LatestUserSkusTypeWise.UserSubs? by lazy { getBatchSubscription() }

    val currentRunningTestSubscription: MetaInfo.LatestUserSkusTypeWise.UserSubs? by lazy { getTestSubscription() }

    val currentRunningStandaloneCentreSubscription: MetaInfo.LatestUserSkusTypeWise.UserSubs? by lazy { getStandaloneCentreSubscription() }

    val currentRunningAllCentreSubscription: MetaInfo.LatestUserSkusTypeWise.UserSubs? by lazy { getAllCentresSubscription() }

    /**
     * picks the topology subscription expiring the soonest,
     * if it is still active
     * */
    private fun getPlusSubscription(): MetaInfo.LatestUserSkusTypeWise.UserSubs? {
        // Ranks topology entries by milliseconds left until expiredAt; entries with no expiry or a
        // past expiry get Long.MAX_VALUE. With 5 days and 30 days left, the 5-day entry wins; if
        // every key is Long.MAX_VALUE, minByOrNull returns the first such entry.
        val currentSub = metaInfo?.latestUserSkusTypeWise
            ?.topology
            ?.minByOrNull {
                if (!it.expiredAt.isNullOrEmpty() && DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis() >= 0) {
                    DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis()
                } else Long.MAX_VALUE
            }
        // The ranked pick is returned only if isActive accepts its expiredAt, because the minimum
        // can be an entry that was only ranked with Long.MAX_VALUE.
        return if (currentSub != null && isActive(currentSub.expiredAt))
            currentSub
        else null
    }

    /**
     * Same ranking as getPlusSubscription but for any list; it checks only expiredAt, so an entry
     * whose start date is still ahead can be picked. The centre subscriptions use it.
     */
    private fun mostSoonerExpiringSubBasedOnExpiredAt(list: List<MetaInfo.LatestUserSkusTypeWise.UserSubs>): MetaInfo.LatestUserSkusTypeWise.UserSubs? {
        val currentSub = list.minByOrNull {
            if (!it.expiredAt.isNullOrEmpty() && DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis() >= 0) {
                DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis()
            } else Long.MAX_VALUE
        }
        return if (currentSub != null && isActive(currentSub.expiredAt))
            currentSub
        else null
    }

    /**
     * to check whether a user has ever purchased a plus subscription
     */
    fun hasEverPurchasedPlusSubscription(): Boolean {
        // True when any topology entry's subscription type maps to a plus type; a missing type is
        // read as the FREE type, and expired entries count too.
        return metaInfo?.latestUserSkusTypeWise
            ?.topology?.firstOrNull {
                val type = SubscriptionType.getSubscriptionType(it.subscription?.type ?: SubscriptionType.FREE.type)
                SubscriptionType.isPlusUser(type)
            } != null
    }

    val expiredBatchSubscriptionDate: String?
        get() = getExpiredBatchSubscriptionItem()?.expiredAt

    fun getExpiredBatchSubscriptionItem(): MetaInfo.LatestUserSkusTypeWise.UserSubs? {
        metaInfo?.latestUserSkusTypeWise
            ?.batch
            ?.forEach {
                if (!it.expiredAt.isNullOrEmpty()) {
                    DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis()
                }
            }

        return null
    }

    val expiredTestSubscriptionDate: String?
        get() = getExpiredTestSubscriptionItem()?.expiredAt

    fun getExpiredTestSubscriptionItem(): MetaInfo.LatestUserSkusTypeWise.UserSubs? {
        metaInfo?.latestUserSkusTypeWise
            ?.batch
            ?.forEach {
                if (!it.expiredAt.isNullOrEmpty()) {
                    DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis()
                }
            }

        return null
    }

    /**
     * Uses the type of the current topology subscription; when there is none, or it has no type,
     * the caller's default is mapped again through getSubscriptionType.
     */
    fun getSubscriptionType(defaultSubscriptionType: SubscriptionType = SubscriptionType.FREE): SubscriptionType {
        return currentRunningSubscription?.subscription?.type?.let { SubscriptionType.getSubscriptionType(it) }
            ?: SubscriptionType.getSubscriptionType(defaultSubscriptionType.type)
    }

    /**
     * Batch and test subscriptions use the stricter ranking that also requires a past start date,
     * while the two centre lists are ranked on expiry alone.
     */
    private fun getBatchSubscription() = metaInfo?.latestUserSkusTypeWise?.batch?.let { mostSoonerExpiringSub(it) }

    private fun getTestSubscription() = metaInfo?.latestUserSkusTypeWise?.test?.let { mostSoonerExpiringSub(it) }

    private fun getStandaloneCentreSubscription() = metaInfo?.latestUserSkusTypeWise?.standaloneCentre?.let { mostSoonerExpiringSubBasedOnExpiredAt(it) }

    private fun getAllCentresSubscription() = metaInfo?.latestUserSkusTypeWise?.allCentres?.let { mostSoonerExpiringSubBasedOnExpiredAt(it) }

    /**
     * An entry keeps its real time-left key only when it has both dates, has not expired and has
     * already started; a start date set for tomorrow, for example, forces Long.MAX_VALUE.
     */
    private fun mostSoonerExpiringSub(list: List<MetaInfo.LatestUserSkusTypeWise.UserSubs>): MetaInfo.LatestUserSkusTypeWise.UserSubs? {
        val currentSub = list.minByOrNull {
            if (!it.expiredAt.isNullOrEmpty() && !it.startedAt.isNullOrEmpty() && (DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis() >= 0) &&
                (DateHelper.getCalendarFromIsoIst(it.startedAt).timeInMillis - System.currentTimeMillis() <= 0)
            ) {
                DateHelper.getCalendarFromIsoIst(it.expiredAt).timeInMillis - System.currentTimeMillis()
            } else Long.MAX_VALUE
        }
        // The two-argument isActive check is applied to the pick, because the minimum may be an
        // entry ranked with Long.MAX_VALUE.
        return if (currentSub != null && isActive(currentSub.startedAt, currentSub.expiredAt))
            currentSub
        else null
    }

    /**
     * Checks run in order: a running test store purchase, then a qualifying topology plan, then an
     * offer from the first SKU, and FreeUser(false) when there are no SKUs.
     */
    fun getUserTestAccessState(): TestUserState {
        currentRunningTestSubscription?.let {
            return TestUserState.StorePurchased(true, it.expiredAt)
        }

        currentRunningSubscription?.let {
            val subscriptionType = getSubscriptionType()
            // A running topology plan grants test access only when its type is not FREE or one of
            // the two PLATFORM purchase types; otherwise the method goes on to the SKU offer.
            if (subscriptionType != SubscriptionType.FREE &&
                subscriptionType != SubscriptionType.PLATFORM_PRE_PURCHASE &&
                subscriptionType != SubscriptionType.PLATFORM_POST_PURCHASE
            ) {
                return TestUserState.SubPurchased(subscriptionType)
            }
        }

        // The price is cut to a whole number before it becomes a string, so 499.99 becomes "499",
        // and a null price becomes an empty string.
        val sku = skus.takeIf { !it.isNullOrEmpty() }?.first() ?: return TestUserState.FreeUser(false)

        return TestUserState.FreeUserStore(
            sku.price?.toInt()?.toString() ?: "",
            sku.maxRetailPrice,
            sku.accessEndDate,
            sku.expiresAt,
            sku.priceEffectiveTill,
            sku.currency,
            sku.discountPercentage,
            sku.uid
        )
    }

    /**
     * True whenever the running standalone-centre subscription has a non-empty expiry; the time
     * left only needs to be non-null, since neither its sign nor its size is checked.
     */
    fun isStandAloneOfflineCentreLearnerInStoreSku(): Boolean {
        // milliseconds left until the given expiry, or null when there is no expiry date
        val timeLeftMills: (String?) -> Long? = { expiredAt ->
            if (!expiredAt.isNullOrEmpty()) {
                DateHelper.getCalendarFromIsoIst(expiredAt ?: "").timeInMillis - System.currentTimeMillis()
            } else null
        }
        val standAloneOfflineCentreExpiryDateDifference = timeLeftMills(currentRunningStandaloneCentreSubscription?.expiredAt)
        return listOfNotNull(standAloneOfflineCentreExpiryDateDifference).sorted().isNotEmpty()
    }

    /**
     * Same test as the standalone-centre check, applied to the running all-centres subscription.
     */
    fun isAllOfflineCentreLearnerInStoreSku(): Boolean {
        // milliseconds left until the given expiry, or null when there is no expiry date
        val timeLeftMills: (String?) -> Long? = { expiredAt ->
            if (!expiredAt.isNullOrEmpty()) {
                DateHelper.getCalendarFromIsoIst(expiredAt ?: "").timeInMillis - System.currentTimeMillis()
            } else null
        }
        val allOfflineCentreExpiryDateDifference = timeLeftMills(currentRunningAllCentreSubscription?.expiredAt)
        return listOfNotNull(allOfflineCentreExpiryDateDifference).sorted().isNotEmpty()
    }

    /**
     * The order matters: the three checks that require batchType 6 come first, then a running
     * batch store purchase, then a topology plan, then the first SKU offer.
     */
    fun getUserBatchAccessState(): BatchUserState {
        val subscriptionType = getSubscriptionType()
        // getSubscriptionType falls back to FREE when no topology plan is running, so this branch
        // needs a live CENTRE or plus plan on a batch of type 6.
        if ((subscriptionType == SubscriptionType.CENTRE || SubscriptionType.isPlusUser(subscriptionType)) && batchType == 6) {
            return BatchUserState.PlusPurchased(
                true,
                isAllCentrePurchased = true
            )
        }
        // The standalone-centre branch marks only the primary centre as purchased, and only when
        // isPrimaryCentreBatch is true.
        if (batchType == 6 && isPrimaryCentreBatch.isTrue() && isStandAloneOfflineCentreLearnerInStoreSku()) {
            return BatchUserState.PlusPurchased(
                true,
                isPrimaryCentrePurchased = true
            )
        }

        if (batchType == 6 && isAllOfflineCentreLearnerInStoreSku()) {
            return BatchUserState.PlusPurchased(
                true,
                isAllCentrePurchased = true
            )
        }

        currentRunningBatchSubscription?.let {
            return BatchUserState.StorePurchased(true, it.expiredAt)
        }

        currentRunningSubscription?.let {
            // A topology plan only decides access for batches whose type is not 6; on a type-6
            // batch with no centre match, the method falls through to the SKU offer.
            if (batchType != 6) {
                val currentSubscriptionType = getSubscriptionType()
                if (SubscriptionType.isPlusUser(currentSubscriptionType)) {
                    return BatchUserState.PlusPurchased(true)
                }

                // Lite users get LiteUser(false), while other running plan types, such as FREE,
                // fall through to the SKU offer.
                if (SubscriptionType.isLiteUser(currentSubscriptionType)) {
                    return BatchUserState.LiteUser(false)
                }
            }
        }

        // Same first-SKU rule as the test state, with displayDuration added to the offer.
        val sku = skus.takeIf { !it.isNullOrEmpty() }?.first() ?: return BatchUserState.FreeUser(false)

        return BatchUserState.FreeUserStore(
            sku.price?.toInt()?.toString() ?: "",
            sku.maxRetailPrice,
            sku.accessEndDate,
            sku.expiresAt,
            sku.priceEffectiveTill,
            sku.currency,
            sku.discountPercentage,
            sku.uid,
            sku.displayDuration
        )
    }
}

/**
 * Compares batchType with the type of BATCH, TEST_SERIES and NOTES_COMBO in that order and returns
 * the first match; a null or unmatched value returns null.
 */
fun getStoreSubscriptionType(batchType: Int?): StoreSubscriptionType? {
    var storeSubsType: StoreSubscriptionType? = StoreSubscriptionType.BATCH

    // Check for batch
    if (batchType != null && batchType == storeSubsType?.type) {
        return storeSubsType
    }

    // Check and return for test series
    storeSubsType = StoreSubscriptionType.TEST_SERIES
    if (batchType != null && batchType == storeSubsType.type) {
        return storeSubsType
    }

    // Check and return for notes combo
    storeSubsType = StoreSubscriptionType.NOTES_COMBO
    if (batchType != null && batchType == storeSubsType.type) {
        return storeSubsType
    }

    return null
}

/**
 * Holds the same value, 6, that getUserBatchAccessState compares batchType with.
 */
const val CENTRE_BATCH_TYPE = 6
