package com.quadator.payment.data.local

import com.quadator.payment.api.data.remote.purchase.PurchaseData

/**
 * Sealed, so a `when` over these items can be exhaustive without an `else`. Adding a subclass
 * makes every such `when` fail to compile until it is handled.
 */
sealed class ThankYouData {
    data class Heading(val heading: String) : ThankYouData()
    data class ParentAwareness(val phoneNo: String) : ThankYouData()
    /**
     * Every display field may be null. A caller that omits them gets purchaseType GOAL and
     * contentTypeId 0.
     */
    data class GoalData(
            val goalUid: String?,
            val heading: String?,
            val imageUrl: String?,
            val subHeading: String?,
            val purchaseType: PurchaseType = PurchaseType.GOAL,
            val contentTypeId: Long = 0
    ) : ThankYouData()

    /***
     * Data Class To Provide Information need to load external subscription related view
     * @param requestUid -> RequestUid for which external subscription need to be bind
     * @param heading -> Heading of Purchase
     * @param subHeading -> Subheading of purchase
     * @param externalSubscriptionDataRaw -> RAW External Subscription option
     * @param successData -> Text shown for a successful transaction
     * @param isSuccessful -> Is transaction Was successful ?
     * @param playStoreLink -> Play Store link
     */
    data class ExternalSubscription(
            val requestUid: String,
            val heading: String,
            val subHeading: String,
            val imageUrl: String,
            val externalSubscriptionDataRaw: PurchaseData.UserSubscription.ExternalAppSubscription?,
            val successData: String? = null,
            val isSuccessful: Boolean = false,
            val playStoreLink: String? = null
    ) : ThankYouData()
}
