/*
 * Sends the notes page analytics events through the injected analytics manager. Every send method
 * starts from getCommonProps, which copies the eight fields of NotePdpEventData into a property
 * map, then adds its own keys and sends the map under a fixed event name. The TTU event also
 * derives a new or repeat user status and reads the state and referral code from the user. The two
 * checkout events share one property set and differ only in event name. Callers pass a snapshot of
 * page state with each call, and nothing is kept between calls.
 */
package com.quadator.notes.notepdp.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

class NotePdpEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) : NotesPdpEventsInterface {

    /**
     * Only the goal fields go through sanitized; the flags, subtype, uid, title and content type
     * are put in as they are.
     */
    fun getCommonProps(eventData: NotePdpEventData) = hashMapOf<String, Any?>().apply {
        put("goal_uid", eventData.goalUid.sanitized())
        put("goal_name", eventData.goalName.sanitized())
        put("is_sellable", eventData.isSellable)
        put("is_purchased", eventData.isPurchased)
        put("entity_content_subtype", eventData.entitySubType)
        put("entity_uid", eventData.entityUid)
        put("entity_title", eventData.entityTitle)
        put("entity_content_type", eventData.entityContentType)
    }

    override fun sendTtuClickedEvent(
        notePdpEventData: NotePdpEventData,
        privateUserDetail: PrivateUser?,
        ttuStatus: TtuStatus?
    ) {
        // Repeat users get "repeat", and a non-repeat user whose state is exactly 0 gets "new";
        // anyone else, including a null status, sends null. For example, isRepeatUser null with
        // state 0 gives "new", while state 2 gives null.
        var userTtuStatus: String? = null
        val repeatUser = ttuStatus?.isRepeatUser
        val state = ttuStatus?.state
        val newUser = repeatUser != true && state != null && state == 0
        when {
            repeatUser == true -> userTtuStatus = REPEAT_USER
            newUser -> userTtuStatus = NEW_USER
        }
        val referralCode = privateUserDetail?.platformUnlock?.referralCode
        val userState = privateUserDetail?.state
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(notePdpEventData))
            // PDP specific
            properties["user_ttu_status"] = userTtuStatus.sanitized()
            // Both city and state carry the user's state value.
            properties["city"] = userState.sanitized()
            properties["referral_code"] = referralCode.sanitized()
            properties["state"] = userState.sanitized()
            properties
        }
        analyticsManager.send("TTU - Talk to Acme Learning Clicked", analyticsData)
    }

    override fun sendCheckoutStartedEvent(
        eventData: NotePdpEventData,
        subscriptionMrp: String?,
        subscriptionType: String?,
        offerEndDate: String?,
        offerPrice: String?,

        ) {
        // The MRP goes out as subscription_price and the discounted price as offer_price; the
        // offer end date is the SKU's priceEffectiveTill as passed by the caller.
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            // PDP specific
            properties["business_platform"] = CheckoutHelper.BusinessPlatformValues.QUADATOR.value
            properties["subscription_price"] = subscriptionMrp.sanitized()
            properties["subscription_type"] = subscriptionType.sanitized()
            properties["offer_price"] = offerPrice.sanitized()
            properties["offer_end_date"] = offerEndDate.sanitized()
            properties
        }
        analyticsManager.send("Checkout - Started", analyticsData)
    }

    override fun sendProceedToPaymentEvent(
        eventData: NotePdpEventData,
        subscriptionMrp: String?,
        subscriptionType: String?,
        offerEndDate: String?,
        offerPrice: String?,

        ) {
        // Same properties as the checkout-started event; only the event name differs.
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            // PDP specific
            properties["business_platform"] = CheckoutHelper.BusinessPlatformValues.QUADATOR.value
            properties["subscription_price"] = subscriptionMrp.sanitized()
            properties["subscription_type"] = subscriptionType.sanitized()
            properties["offer_price"] = offerPrice.sanitized()
            properties["offer_end_date"] = offerEndDate.sanitized()
            properties
        }
        analyticsManager.send("Checkout - Proceed To Payment Selected", analyticsData)
    }

    /**
     * The bundle events send the common properties and nothing else.
     */
    override fun sendBundleViewedEvent(eventData: NotePdpEventData) {
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            properties
        }
        analyticsManager.send("Bundle - Bundle Viewed", analyticsData)

    }

    override fun sendBundleSeeAllClickedEvent(eventData: NotePdpEventData) {
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            properties
        }
        analyticsManager.send("Bundle - See All Clicked", analyticsData)
    }

    override fun sendBundleBrochureDownloadedEvent(eventData: NotePdpEventData) {
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            properties
        }
        analyticsManager.send("Bundle - Brochure Downloaded", analyticsData)
    }

    override fun sendNotesTopicGroupSelectedEvent(
        eventData: NotePdpEventData,
        topicGroupName: String,
    ) {
        val analyticsData = AnalyticsData().with {
            val properties = hashMapOf<String, Any?>()
            properties.putAll(getCommonProps(eventData))
            // The topic group is the only property added to the common set.
            properties["notes_topic_group"] = topicGroupName.sanitized()
            properties
        }
        analyticsManager.send("Notes - Topic Group Selected", analyticsData)
    }

    /**
     * The first three match the labels NoteDetailViewModel.addPdpBlocks collects into eventBlocks;
     * the last two are the user_ttu_status values.
     */
    companion object {
        const val DIGITAL_NOTES = "Digital Notes"
        const val PHYSICAL_NOTES = "Physical Notes"
        const val TEST_SERIES = "Test series"
        const val REPEAT_USER = "repeat"
        const val NEW_USER = "new"
    }

}
