/*
 * Turns a PurchaseData response into the ordered rows of a post-purchase thank-you screen, and
 * answers related yes/no questions about that purchase. getThankYouPageEpoxyData is the entry
 * point. It picks the single-subscription or bundle shape of the response and adds goal rows
 * through getPrimarySubGoalData or getStoreSubBasedData. It then appends external-app and
 * parent-awareness rows when hasExternalSubscription and isK12GoalPurchased report them. When an
 * external activation result arrives, updateExternalAppThankYouPageEpoxyData rebuilds that list,
 * matching rows by the random request uid given to them at creation; the object holds no mutable
 * state.
 */
package com.quadator.payment.utils

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payment.data.local.ExternalSubscriptionData
import com.quadator.payment.data.local.PurchaseType
import com.quadator.payment.data.local.ThankYouData
import com.quadator.payment.data.local.ThankYouEpoxyData
import com.quadator.payment.data.local.ThankYouEpoxyType
import java.util.ArrayList
import java.util.UUID

object ThankyouPageUtils {
    const val PARENT_APP_PACKAGE = "com.quadator.unacademyparentapp"
    const val PARENT_APP_PLAYSTORE_URL =
        "https://play.google.com/store/apps/details?id=com.quadator.unacademyparentapp"
    /**
     * Processor name that getThankYouPageEpoxyData compares against to send a single purchase to
     * getStoreSubBasedData instead of getPrimarySubGoalData.
     */
    const val STORE_SUBSCRIPTION_BASED = "StoreSubscriptionBased"

    /**
     * A fresh uid is given to every external-subscription row, and it is the only key
     * updateExternalAppThankYouPageEpoxyData uses to find that row again, so rows for the same
     * external app stay distinguishable.
     */
    fun getRandomUUID(): String {
        return UUID.randomUUID().toString()
    }

    fun hasExternalSubscription(data: PurchaseData?): Boolean {
        if (data == null) {
            return false
        }
        // A non-empty bundle list alone decides the result and the top-level userSubscription is
        // ignored; a null or empty list falls through to the top-level check.
        data.bundleUserSubscriptions?.let { userSubscriptionList ->
            if (userSubscriptionList.isNotEmpty()) {
                return userSubscriptionList.firstOrNull { it.userSubscription?.externalAppSubscriptions.isNullOrEmpty().not() } != null
            }
        }
        return data.userSubscription?.externalAppSubscriptions.isNullOrEmpty().not()
    }

    fun getPrimarySubGoalData(
        subscription: PurchaseData.UserSubscription?,
        validTillString: String
    ): ThankYouEpoxyData {
        val uid = subscription?.subscription?.value?.uid
        // Example: name "Physics" with a missing type yields "Physics · " followed by the name of
        // the type looked up for 1.
        val label = subscription?.subscription?.value?.name + " · " +
                SubscriptionType.getSubscriptionType(subscription?.subscription?.type ?: 1).name
        // The date that includes all benefits wins over expiredAt, and the caption below applies
        // the same preference to the duration text.
        val validTill = subscription?.validTillWithAllBenefits ?: subscription?.expiredAt
        // Example: duration "6 months" and validTillString "Valid till" give "6 months · Valid
        // till <formatted date>"; with no date the text ends in "Valid till " with its trailing
        // space.
        val caption =
            (subscription?.displayDurationWithAllBenefits?: subscription?.subscription?.displayDuration ?: "") + " · " + validTillString + " " + (if (validTill.isNullOrEmpty()) "" else DateHelper.formatDateForStartTimeDisplayWithSeconds(validTill))
        val image = subscription?.subscription?.value?.icon
        return ThankYouEpoxyData(
            ThankYouData.GoalData(
                uid,
                label,
                image,
                caption,
                PurchaseType.GOAL
            ), ThankYouEpoxyType.GOAL_ITEM
        )
    }

    fun getStoreSubBasedData(
        data: PurchaseData,
        validTillString: String,
        validForString: String
    ): ThankYouEpoxyData {
        val label = data.userSubscription?.subscription?.title.orEmpty()
        val subscriptionValidTill = data.userSubscription?.expiredAt.orEmpty()
        // Content type id 600 shows validForString plus the duration, such as "Valid for 3
        // months". Any other id shows validTillString plus the formatted expiredAt, or just the
        // label and a space when expiredAt is empty.
        val caption = if (data.userSubscription?.subscription?.contentTypeId == 600L) {
            "$validForString ${data.userSubscription?.subscription?.displayDuration ?: ""}"
        } else "$validTillString ${
            if (subscriptionValidTill.isEmpty()) {
                ""
            } else {
                DateHelper.formatDateForStartTimeDisplayWithSeconds(
                    subscriptionValidTill
                )
            }
        }"
        val image = data.userSubscription?.subscription?.value?.thumbnail
        // Unlike getPrimarySubGoalData, the row is tagged STORE_PURCHASE, uses the thumbnail
        // rather than the icon, and carries the content type id, which falls back to 500 when
        // absent.
        return ThankYouEpoxyData(
            ThankYouData.GoalData(
                data.userSubscription?.subscription?.uid,
                label,
                image,
                caption,
                PurchaseType.STORE_PURCHASE,
                data.userSubscription?.subscription?.contentTypeId ?: 500L
            ), ThankYouEpoxyType.GOAL_ITEM
        )
    }

    fun isK12GoalPurchased(data: PurchaseData?): Boolean {
        if (data == null) {
            return false
        }
        // Uses the same precedence as hasExternalSubscription: bundle entries first, and the
        // top-level subscription only when the bundle list is null or empty.
        data.bundleUserSubscriptions?.let { userSubscriptions ->
            if (userSubscriptions.isNotEmpty()) {
                return userSubscriptions.firstOrNull {
                    it.userSubscription?.subscription?.value?.isK12Goal == true
                } != null
            }
        }
        return data.userSubscription?.subscription?.value?.isK12Goal == true
    }

    fun getThankYouPageEpoxyData(
        data: PurchaseData?,
        phoneNo: String,
        validTillString: String,
        validForString: String
    ): List<ThankYouEpoxyData> {
        // The bundle list picks the layout. When it is null or empty there is one goal row for the
        // top-level subscription; otherwise there is a heading, then one row per bundle entry in
        // list order.
        val purchasedSubList = data?.bundleUserSubscriptions
        val epoxyDataList = ArrayList<ThankYouEpoxyData>()
        if (purchasedSubList.isNullOrEmpty()) {
            // "StoreBundle" is handled like STORE_SUBSCRIPTION_BASED. With null data both
            // comparisons fail, and getPrimarySubGoalData builds a row from its fallbacks alone.
            if (data?.userSubscription?.subscription?.processorName == STORE_SUBSCRIPTION_BASED
                || data?.userSubscription?.subscription?.processorName == "StoreBundle"
            ) {
                // data is non-null here, because the comparison matched a non-null constant.
                epoxyDataList.add(getStoreSubBasedData(data, validTillString, validForString))
            } else {
                epoxyDataList.add(getPrimarySubGoalData(data?.userSubscription, validTillString))
            }
        } else {
            epoxyDataList.add(
                ThankYouEpoxyData(
                    ThankYouData.Heading("Select a goal to continue"),
                    ThankYouEpoxyType.HEADING_ITEM
                )
            )
            purchasedSubList.forEach {
                epoxyDataList.add(
                    getPrimarySubGoalData(
                        it.userSubscription,
                        validTillString
                    )
                )
            }
        }

        // Rows are appended in screen order: goal rows, then external-app rows, then the K12
        // section.
        if (hasExternalSubscription(data = data)) {
            // In a single purchase, only the first external subscription of the top-level
            // userSubscription becomes a row.
            if (purchasedSubList.isNullOrEmpty()) {
                data?.userSubscription?.externalAppSubscriptions?.firstOrNull()?.let {
                    epoxyDataList.add(
                        ThankYouEpoxyData(
                            ThankYouData.ExternalSubscription(
                                getRandomUUID(),
                                it.externalApp?.displayName ?: "",
                                "Comes with your Learnwell subscription",
                                it.externalApp?.icon ?: "",
                                it
                            ),
                            ThankYouEpoxyType.EXTERNAL_SUBSCRIPTION
                        )
                    )
                }
            } else {
                // The bundle case adds this heading whenever any entry has an external
                // subscription, before the rows themselves.
                epoxyDataList.add(
                    ThankYouEpoxyData(
                        ThankYouData.Heading("Recommended for you"),
                        ThankYouEpoxyType.HEADING_ITEM
                    )
                )

                // Each bundle entry adds at most one row, taken from its first external
                // subscription; entries without one add nothing.
                purchasedSubList.forEach {
                    it.userSubscription?.externalAppSubscriptions?.firstOrNull()?.let { externalAppSubscriptionData ->
                        epoxyDataList.add(
                            ThankYouEpoxyData(
                                ThankYouData.ExternalSubscription(
                                    getRandomUUID(),
                                    externalAppSubscriptionData.externalApp?.displayName
                                        ?: "",
                                    "Comes with your Learnwell subscription",
                                    externalAppSubscriptionData.externalApp?.icon ?: "",
                                    externalAppSubscriptionData
                                ),
                                ThankYouEpoxyType.EXTERNAL_SUBSCRIPTION
                            )
                        )
                    }
                }
            }
        }

        // A single purchase adds the heading with the CONTENT_DIVIDER type, while a bundle uses
        // HEADING_ITEM. Both are then followed by the parent-awareness row carrying phoneNo.
        if (isK12GoalPurchased(data)) {
            if (purchasedSubList.isNullOrEmpty()) {
                epoxyDataList.add(
                    ThankYouEpoxyData(
                        ThankYouData.Heading("Recommended for you"),
                        ThankYouEpoxyType.CONTENT_DIVIDER
                    )
                )

            } else {
                epoxyDataList.add(
                    ThankYouEpoxyData(
                        ThankYouData.Heading("Recommended for you"),
                        ThankYouEpoxyType.HEADING_ITEM
                    )
                )
            }
            epoxyDataList.add(
                ThankYouEpoxyData(
                    ThankYouData.ParentAwareness(phoneNo),
                    ThankYouEpoxyType.PARENT_AWARENESS
                )
            )
        }
        return epoxyDataList
    }

    fun updateExternalAppThankYouPageEpoxyData(
        data: List<ThankYouEpoxyData>,
        externalAppData: ExternalSubscriptionData
    ): List<ThankYouEpoxyData> {
        // Builds a new list of the same size and order. Only EXTERNAL_SUBSCRIPTION rows whose
        // requestUid matches are replaced by copies holding the activation data, success flag and
        // store link; every other row is passed through as the same instance.
        val dataMutable = ArrayList<ThankYouEpoxyData>()
        data.forEach {
            when (it.type) {
                ThankYouEpoxyType.EXTERNAL_SUBSCRIPTION -> {
                    // Relies on every EXTERNAL_SUBSCRIPTION row holding ExternalSubscription data,
                    // as getThankYouPageEpoxyData builds them.
                    val subscriptionData = it.data as ThankYouData.ExternalSubscription
                    if (subscriptionData.requestUid == externalAppData.requestUid) {
                        dataMutable.add(
                            ThankYouEpoxyData(
                                subscriptionData.copy(
                                    successData = externalAppData.data,
                                    isSuccessful = externalAppData.isActivationSuccess,
                                    playStoreLink = externalAppData.playStoreLink
                                ),
                                ThankYouEpoxyType.EXTERNAL_SUBSCRIPTION
                            )
                        )
                    } else {
                        dataMutable.add(it)
                    }
                }
                else -> {
                    dataMutable.add(it)
                }
            }
        }
        return dataMutable
    }

    /**
     * Returns true only when the bundle list is non-empty and the top-level subscription type
     * equals BUNDLE's type; null data gives false.
     */
    fun isToggleEnabled(data: PurchaseData?): Boolean {
        val displayPageType = data?.userSubscription?.subscription?.type
        if (!data?.bundleUserSubscriptions.isNullOrEmpty()) {
            if (displayPageType == SubscriptionType.BUNDLE.type) {
                return true
            }
        }
        return false

    }

    /**
     * A single purchase redirects to the top-level goal uid, and a bundle redirects to its first
     * entry's uid. The result is null when data or the uid is missing.
     */
    fun getRedirectionGoalId(data: PurchaseData?): String? {
        if (data?.bundleUserSubscriptions.isNullOrEmpty()) {
            return data?.userSubscription?.subscription?.value?.uid
        }
        return data?.bundleUserSubscriptions?.firstOrNull()?.userSubscription?.subscription?.value?.uid
    }
}
