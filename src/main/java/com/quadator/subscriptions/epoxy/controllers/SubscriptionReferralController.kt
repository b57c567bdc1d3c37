/*
 * Turns a list of referral items into heading and coupon card models and forwards each coupon
 * apply to clickHandler with the entered referral code. Assigning data triggers a rebuild by
 * itself, so no separate call is needed.
 */
package com.quadator.subscriptions.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.subscriptions.data.local.SubscriptionReferralControllerData
import com.quadator.subscriptions.epoxy.models.referralModels.ReferralCodeHeaderModel_
import com.quadator.subscriptions.epoxy.models.referralModels.ReferralCouponCardModel_
import com.quadator.subscriptions.interfaces.SubscriptionReferralClickHandler
import com.quadator.subscriptions.interfaces.SubscriptionReferralClickTypes

class SubscriptionReferralController(
    val clickHandler: SubscriptionReferralClickHandler
) : AsyncEpoxyController() {

    var data: List<SubscriptionReferralControllerData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids combine list position and kind, e.g. a card at index 2 gets "2 coupon_card", so
        // reordering the list changes the ids.
        data?.forEachIndexed { index, item ->
            when (item) {
                is SubscriptionReferralControllerData.Heading -> {
                    ReferralCodeHeaderModel_()
                        .id("$index coupons_header")
                        .data(item)
                        .addTo(this)
                }
                is SubscriptionReferralControllerData.CouponCardData -> {
                    // The code handed to onReferralCodeApply becomes the APPLY_REFERRAL payload.
                    ReferralCouponCardModel_()
                        .id("$index coupon_card")
                        .data(item)
                        .onReferralCodeApply { referralCode ->
                            clickHandler.onClicked(SubscriptionReferralClickTypes.APPLY_REFERRAL, referralCode)
                        }
                        .addTo(this)
                }
                else -> {
                    //nothing
                }
            }
        }
    }
}
