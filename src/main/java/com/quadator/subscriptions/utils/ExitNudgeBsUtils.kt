/*
 * Builds the rows for the payment-issue exit sheet: a fixed header with id "1", a 16F spacer with
 * id "2", then one list item per string. Item ids and numbers start at 3, so they never collide
 * with the first two rows. The first boolean passed to each item is true only for the final
 * string.
 */
package com.quadator.subscriptions.utils

import com.quadator.subscriptions.data.local.SubscriptionExitBsControllerData

object ExitNudgeBsUtils {

    fun getEpoxyData(data: List<String>): MutableList<SubscriptionExitBsControllerData> {
        val epoxyData = mutableListOf<SubscriptionExitBsControllerData>()

        epoxyData.add(
            SubscriptionExitBsControllerData.HeaderItem(
                id = "1",
                heading = "Facing issues with your payment? Let us know",
            )
        )
        epoxyData.add(
            SubscriptionExitBsControllerData.SubscriptionSpacingData(
                id = "2",
                height = 16F
            )
        )

        data.forEachIndexed { index, item ->
            epoxyData.add(
                SubscriptionExitBsControllerData.ListItem(
                    "${index + 3}",
                    item,
                    index + 3,
                    index == data.size - 1,
                    false
                )
            )
        }

        return epoxyData
    }
}
