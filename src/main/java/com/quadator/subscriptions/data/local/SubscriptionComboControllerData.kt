/*
 * Models the rows of a subscription-and-combo list as a closed set of four immutable variants, so
 * a `when` over them can be exhaustive; each carries an id and a shouldShow flag that defaults to
 * true.
 */
package com.quadator.subscriptions.data.local

import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription

sealed class SubscriptionComboControllerData {
    /**
     * Pairs the chosen primary subscription with its full ComboData; referral and selectedCombo
     * are nullable, so either may be absent.
     */
    data class SubscriptionSelectedItem(
        val id: String,
        val primarySku: Subscription,
        val referral: ComboData.Referral?,
        val selectedCombo: ComboData.BundleAddOn?,
        val shouldShow: Boolean = true,
        val comboData: ComboData
    ) : SubscriptionComboControllerData()

    data class SubscriptionComboItem(
        val id: String,
        val data: ComboData.BundleAddOn,
        val shouldShow: Boolean = true,
    ) : SubscriptionComboControllerData()

    data class ComboHeaderItem(
        val id: String,
        val heading: String,
        val clickableText: String,
        val headingType: ComboHeadingType,
        val numberOfAddOns: Int,
        val shouldShow: Boolean = true,
    ) : SubscriptionComboControllerData()

    data class SpacingItem(
        val id: String,
        val height: Float,
        val shouldShow: Boolean = true,
    ) : SubscriptionComboControllerData()
}
