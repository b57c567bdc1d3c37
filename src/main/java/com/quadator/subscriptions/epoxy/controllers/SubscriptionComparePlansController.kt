/*
 * Builds the compare-plans list: a divider, a heading, and then one props row per ComparePlanItem.
 * The heading and every row get the same CompareWidthPartition. The widths are recomputed at the
 * start of each build from the current screen width.
 */
package com.quadator.subscriptions.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.subscriptions.data.local.ComparePlanItem
import com.quadator.subscriptions.epoxy.models.commonModels.SubscriptionsDividerModel_
import com.quadator.subscriptions.epoxy.models.comparePlansModels.ComparePlansHeading_
import com.quadator.subscriptions.epoxy.models.comparePlansModels.ComparePlansPropsItem_

class SubscriptionComparePlansController(private val context: Context) : AsyncEpoxyController() {


    var epoxyData: List<ComparePlanItem>? = null


    override fun buildModels() {
        // The partition is computed once per build and shared, so the heading and all rows get
        // identical widths.
        val width = getEffectiveWidth()
        SubscriptionsDividerModel_()
            .id("compare_plans_divider_1")
            .dividerHeight(8f)
            .addTo(this)

        ComparePlansHeading_()
            .id("compare_plans_heading")
            .effectiveWidth(width)
            .addTo(this)

        epoxyData?.forEachIndexed { _, _data ->
            ComparePlansPropsItem_()
                .id(_data.id)
                .data(_data)
                .effectiveWidth(width)
                .addTo(this)
        }
    }

    private fun getEffectiveWidth(): CompareWidthPartition {
        val screenWidth = CommonUtils.screenWidthPx()
        val width = screenWidth - ConversionHelper.dpToPxConverted(context, 32f)

        // Example: a 1080 px screen, with 32 dp converting to 96 px, leaves 984 px. That gives
        // textItem 492 and otherItems 246, since toInt drops fractions. screenEffectiveWidth keeps
        // the full 1080 rather than the reduced width.
        return CompareWidthPartition(
            textItem = (width * CENT_50_WIDTH).toInt(),
            otherItems = (width * CENT_25_WIDTH).toInt(),
            screenEffectiveWidth = screenWidth
        )
    }

    /**
     * These are fractions of the reduced width, and this class reads only the 0.25 and 0.5 shares.
     */
    companion object {
        const val CENT_10_WIDTH = 0.1
        const val CENT_20_WIDTH = 0.2
        const val CENT_25_WIDTH = 0.25
        const val CENT_50_WIDTH = 0.5
        const val CENT_40_WIDTH = 0.4
    }
}
