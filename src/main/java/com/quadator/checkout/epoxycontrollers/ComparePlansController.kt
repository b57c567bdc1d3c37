/*
 * Builds the compare-plans list: a divider, a heading, then feature rows. If externalAppFeatures
 * has entries, the non-offline items become V2 rows, then a spacer, then the external features as
 * a second V2 section. Otherwise each non-offline item gets a V1 row. Callers set the public
 * fields before a build, and every model gets the same CompareWidthPartition.
 */
package com.quadator.checkout.epoxycontrollers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.checkout.epoxymodels.CheckoutDummySpacingModel_
import com.quadator.checkout.epoxymodels.ComparePlansHeadingModel_
import com.quadator.checkout.epoxymodels.ComparePlansItemModelV1_
import com.quadator.checkout.epoxymodels.ComparePlansItemModelV2_
import com.quadator.checkout.epoxymodels.DividerModelWithBackground_
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import java.util.UUID
import javax.inject.Inject

class ComparePlansController @Inject constructor(private val context: Context) : AsyncEpoxyController() {
    var data: GoalFeaturesData? = null
    var items: List<Feature>? = null
    var externalAppName: String? = null
    var externalAppFeatures: List<Feature>? = null
    /**
     * Shows the lite column in the heading and rows, and chooses which width split effectiveWidth
     * returns.
     */
    var isLite = false

    override fun buildModels() {
        // The getter recomputes on every read, so it is read once here and shared by the heading
        // and every row to keep their columns aligned.
        val effectiveWidth = effectiveWidth
        addDivider("divider")
        ComparePlansHeadingModel_()
            .id("heading_model")
            .effectiveWidth(effectiveWidth)
            .liteAvailable(isLite)
            .addTo(this)

        // Null or empty externalAppFeatures falls to the V1 branch, which ignores externalAppName.
        if (externalAppFeatures?.isNotEmpty() == true) {
            val items = items?.filter { it.isOffline != true }
            if (items != null) {
                for ((i, item1) in items.withIndex()) {
                    // Offline features are removed before indexing, so showImage and lastItem
                    // count only the shown rows.
                    if (item1.isOffline == true) continue
                    ComparePlansItemModelV2_()
                        .id(UUID.randomUUID().toString())
                        .data(item1)
                        .showImage(i == 0)
                        .context(context)
                        .liteAvailable(isLite)
                        .effectiveWidth(effectiveWidth)
                        .lastItem(i == items.size - 1)
                        .addTo(this)
                }
            }
            CheckoutDummySpacingModel_().id("dummy_spacing_model").addTo(this)
            // Only the first external row gets showImage and only the final one gets lastItem;
            // with three features, i runs 0..2, so row 2 is last.
            externalAppFeatures?.withIndex()?.forEach { (i, item) ->
                ComparePlansItemModelV2_()
                    .id(UUID.randomUUID().toString())
                    .data(item)
                    .liteAvailable(isLite)
                    .showImage(i == 0)
                    .externalAppName(externalAppName)
                    .effectiveWidth(effectiveWidth)
                    .context(context)
                    .lastItem(i == ((externalAppFeatures?.size ?: 0) - 1))
                    .addTo(this)
            }
        } else {
            items?.forEach { item ->
                if (item.isOffline == true) return@forEach
                ComparePlansItemModelV1_()
                    .id(UUID.randomUUID().toString())
                    .effectiveWidth(effectiveWidth)
                    .data(item)
                    .liteAvailable(isLite)
                    .addTo(this)
            }
        }
    }

    /**
     * Splits the width left after 32 converted units of padding into a text column and equal icon
     * columns. For example, with screenWidth 1000 and padding 100, effectiveWidth is 900. Not lite
     * gives 450 and 225. Lite above the threshold gives 360 and 180. Lite at or below it gives 450
     * and 180, with screenEffectiveWidth 1100.
     */
    private val effectiveWidth: CompareWidthPartition
        get() {
            val screenWidth = CommonUtils.screenWidthPx()
            val padding = ConversionHelper.dpToPxConverted(context, 32f)
            val effectiveWidth = screenWidth - padding
            val threshold = ConversionHelper.dpToPxConverted(context, WIDTH_THRESHOLD)
            var textFieldWidth = 0
            var iconicsWidth = 0
            var screenEffectiveWidth = screenWidth
            // The shares fill the width: without lite, text 50% plus two icon columns at 25%; lite
            // on a wide screen, 40% plus three at 20%.
            if (!isLite) {
                textFieldWidth = (effectiveWidth * CENT_50_WIDTH).toInt()
                iconicsWidth = ((CENT_25_WIDTH * effectiveWidth)).toInt()
            } else if (effectiveWidth > threshold) {
                textFieldWidth = ((CENT_40_WIDTH * effectiveWidth)).toInt()
                iconicsWidth = ((CENT_20_WIDTH * effectiveWidth)).toInt()
            } else if (effectiveWidth <= threshold) {
                textFieldWidth = (effectiveWidth * CENT_50_WIDTH).toInt()
                iconicsWidth = ((CENT_20_WIDTH * effectiveWidth)).toInt()
                // Narrow screens with the lite column get extra room to scroll
                screenEffectiveWidth = screenWidth + (screenWidth * CENT_10_WIDTH).toInt()
            }
            return CompareWidthPartition(textFieldWidth, iconicsWidth, screenEffectiveWidth)
        }

    /**
     * The id gets a prefix, so addDivider("divider") gives "dividerdivider"; each call needs a
     * distinct argument to keep ids unique.
     */
    private fun addDivider(id: String) {
        DividerModelWithBackground_().id("divider$id").addTo(this)
    }

    companion object {
        /**
         * Goes through the same converter as the padding before it is compared with
         * effectiveWidth.
         */
        const val WIDTH_THRESHOLD = 480f
        const val CENT_10_WIDTH = 0.1
        const val CENT_20_WIDTH = 0.2
        const val CENT_25_WIDTH = 0.25
        const val CENT_40_WIDTH = 0.4
        const val CENT_50_WIDTH = 0.5
    }
}
