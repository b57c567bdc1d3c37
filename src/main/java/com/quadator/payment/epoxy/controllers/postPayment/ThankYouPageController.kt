/*
 * Turns the thank-you data list into Epoxy models and rebuilds them off the main thread. Each
 * entry's type picks a builder, and the builder casts the entry's payload to the matching
 * ThankYouData subtype. Goal taps update the selection state, which redraws the highlight.
 * Parent-awareness and external-subscription taps go to clickHandler. Only the selectedItem and
 * updatedPhoneNo setters request a rebuild on their own.
 */
package com.quadator.payment.epoxy.controllers.postPayment

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.api.data.local.ExternalSubscriptionIntentData
import com.quadator.payment.data.local.ThankYouData
import com.quadator.payment.data.local.ThankYouEpoxyData
import com.quadator.payment.data.local.ThankYouEpoxyType
import com.quadator.payment.epoxy.models.HeaderModel_
import com.quadator.payment.epoxy.models.PaymentDividerModel_
import com.quadator.payment.epoxy.models.postPayment.ContentDivider_
import com.quadator.payment.epoxy.models.postPayment.ExternalSubscriptionModel_
import com.quadator.payment.epoxy.models.postPayment.GoalModel_
import com.quadator.payment.epoxy.models.postPayment.ParentAppModel_
import com.quadator.payment.interfaces.ThankYouClickTypes
import com.quadator.payment.interfaces.ThankYouFragmentClickInterface

class ThankYouPageController(val clickHandler: ThankYouFragmentClickInterface) : AsyncEpoxyController() {
    /**
     * Holds the list index of the chosen goal, and buildModels compares it with each goal's index
     * to set the highlight. The setter requests a rebuild, so a new value is redrawn at once.
     */
    private var selectedItem: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * When set, this takes the place of the phone number carried in the parent-awareness data, and
     * the setter rebuilds so the new number shows.
     */
    var updatedPhoneNo: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedData: ThankYouData.GoalData? = null

    /**
     * Setting data, selectedData or isToggelEnabled does not rebuild, so the caller must call
     * requestModelBuild afterwards.
     */
    var data: List<ThankYouEpoxyData>? = null

    var isToggelEnabled: Boolean = false

    override fun buildModels() {
        // The index goes into every model id, so two entries of the same type at different
        // positions still get distinct ids.
        data?.forEachIndexed { index, it ->
            when (it.type) {
                ThankYouEpoxyType.GOAL_ITEM -> goalItem(index, it)
                ThankYouEpoxyType.HEADING_ITEM -> headingItem(index, it)
                ThankYouEpoxyType.CONTENT_DIVIDER -> contentDivider(index, it)
                ThankYouEpoxyType.PARENT_AWARENESS -> parentAwarenessItem(index, it)
                ThankYouEpoxyType.EXTERNAL_SUBSCRIPTION -> externalSubscriptionItem(it, index)
                else -> {
                }
            }
        }
    }

    /**
     * The payload must be a GoalData, or the cast throws. When isToggelEnabled is false, taps are
     * ignored.
     */
    private fun goalItem(index: Int, epoxyData: ThankYouEpoxyData) {
        GoalModel_()
            .id("$index goal_item")
            .tappable(isToggelEnabled)
            .selected(selectedItem == index)
            .onClick {
                if (isToggelEnabled) {
                    selectedData = epoxyData.data as ThankYouData.GoalData
                    // selectedData is assigned first because this setter starts a rebuild, so the
                    // new goal is already stored when the rebuild runs.
                    selectedItem = index
                }
            }
            .data(epoxyData.data as ThankYouData.GoalData)
            .addTo(this)
    }

    /**
     * Each heading entry yields two models, a divider and then the header. Both use the same index
     * with different suffixes.
     */
    private fun headingItem(index: Int, epoxyData: ThankYouEpoxyData) {
        val heading = epoxyData.data as ThankYouData.Heading

        PaymentDividerModel_()
            .id("$index divider_item")
            .addTo(this)

        HeaderModel_()
            .id("$index heading_item")
            .subText(heading.heading)
            .addTo(this)
    }

    private fun contentDivider(index: Int, epoxyData: ThankYouEpoxyData) {
        val heading = epoxyData.data as ThankYouData.Heading

        ContentDivider_()
            .id("$index content_divider")
            .heading(heading.heading)
            .addTo(this)
    }

    private fun parentAwarenessItem(index: Int, epoxyData: ThankYouEpoxyData) {
        var data = epoxyData.data as ThankYouData.ParentAwareness

        ParentAppModel_()
            .id("$index parent_awareness")
            .onClick { clickHandler.onClicked(ThankYouClickTypes.LAUNCH_MOBILE_ENTER_ACTIVITY, null) }
            .phoneNo(updatedPhoneNo ?: data.phoneNo ?: "")
            .addTo(this)
    }

    private fun externalSubscriptionItem(thankYouEpoxyData: ThankYouEpoxyData, index: Int) {
        val externalSubscriptionData = thankYouEpoxyData.data as ThankYouData.ExternalSubscription
        val requestUid = externalSubscriptionData.requestUid

        ExternalSubscriptionModel_()
            .id("$index external_subscription")
            .data(externalSubscriptionData)
            .onClick {
                // A successful subscription opens the external app with its store link. Otherwise
                // the raw subscription data is sent together with requestUid to start the
                // subscription flow.
                if (externalSubscriptionData.isSuccessful) {
                    clickHandler.onClicked(ThankYouClickTypes.LAUNCH_EXTERNAL_APP, externalSubscriptionData.playStoreLink)
                } else {
                    val data = externalSubscriptionData.externalSubscriptionDataRaw
                    // If there is no raw data, the tap does nothing.
                    if (data != null)
                        clickHandler.onClicked(ThankYouClickTypes.LAUNCH_EXTERNAL_SUBSCRIPTION_ACTIVITY, ExternalSubscriptionIntentData(requestUid, data))
                }
            }
            .addTo(this)
    }
}
