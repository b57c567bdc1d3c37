/*
 * Defines a closed set of row kinds for a subscription type list: dividers, spacing, a
 * compare-plans row, plan cards, an offline centre card, goal information and a price-hike notice.
 * Every kind carries a String id, and because the class is sealed, a when over it must handle all
 * seven.
 */
package com.quadator.subscriptions.data.local

import com.quadator.designsystem.platform.utils.ImageSource

sealed class SubscriptionTypeControllerData {
    /**
     * Divider and spacing rows have the same fields, so only the subclass tells them apart.
     */
    class SubscriptionDividerData(
        val id: String,
        val height: Float
    ) : SubscriptionTypeControllerData()

    class SubscriptionSpacingData(
        val id: String,
        val height: Float
    ) : SubscriptionTypeControllerData()

    class SubscriptionComparePlansData(
        val id: String
    ) : SubscriptionTypeControllerData()

    class SubscriptionTypeData(
        val id: String,
        val heading: String,
        val subHeading: String,
        val image: ImageSource,
        val valueProps: List<ValueProps>,
        val ctaText: String,
        val type: SubscriptionType
    ) : SubscriptionTypeControllerData()

    class OfflineCentreData(
        val id: String,
        val heading: String,
        val creativeText: String,
        val centreImages: List<ImageSource>,
        val valueProps: List<ValueProps>,
        val ctaText: String
    ) : SubscriptionTypeControllerData()

    class GoalInformationModel(
        val id: String,
        val heading: String,
        val subHeading: String,
    ) : SubscriptionTypeControllerData()

    class PriceHikeData(
        val id: String,
        val priceHikeString: String,
    ) : SubscriptionTypeControllerData()
}
