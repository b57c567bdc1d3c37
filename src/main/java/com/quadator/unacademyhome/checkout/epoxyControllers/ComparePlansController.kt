/*
 * Builds the compare-plans Epoxy list: a divider, a heading, then feature rows. When
 * externalAppFeatures has entries, items and externalAppFeatures each render as V2 rows, separated
 * by one spacing model. The first row of each group shows an image and the last row is flagged.
 * Otherwise items render as plain V1 rows. Set items and externalAppFeatures before requesting a
 * build.
 */
package com.quadator.unacademyhome.checkout.epoxyControllers

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.unacademyhome.checkout.epoxyModels.CheckoutDummySpacingModel_
import com.quadator.unacademyhome.checkout.epoxyModels.ComparePlansHeadingModel_
import com.quadator.unacademyhome.checkout.epoxyModels.ComparePlansItemModelV1_
import com.quadator.unacademyhome.checkout.epoxyModels.ComparePlansItemModelV2_
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_

import java.util.UUID

class ComparePlansController( private val context: Context) : AsyncEpoxyController() {
    /**
     * 36dp is converted to pixels once, when the controller is constructed, using the context
     * passed in.
     */
    var dp36 = ConversionHelper.dpToPxConverted(context, 36f)

    var data: GoalFeaturesData? = null
    var items: List<Feature>? = null
    var externalAppFeatures: List<Feature>? = null

    override fun buildModels() {
        addDivider("divider")

        ComparePlansHeadingModel_()
            .id("heading_model")
            .addTo(this)

        // Null and empty both go to the else branch, so items then render as V1 rows.
        if (externalAppFeatures?.isNotEmpty() == true) {
            items?.forEachIndexed { index, item ->
                ComparePlansItemModelV2_()
                    .id(UUID.randomUUID().toString())
                    .data(item)
                    .showImage(index == 0)
                    .context(context)
                    .lastItem(index == (items?.size?.minus(1)))
                    .addTo(this)
            }

            // A fixed id works here because this model is added at most once per build.
            CheckoutDummySpacingModel_()
                .id("dummy_spacing_model")
                .addTo(this)

            externalAppFeatures?.forEachIndexed { index, item ->
                ComparePlansItemModelV2_()
                    .id(UUID.randomUUID().toString())
                    .data(item)
                    .showImage(index == 0)
                    .context(context)
                    .lastItem(index == (externalAppFeatures?.size?.minus(1)))
                    .addTo(this)
            }
        } else {
            // The index is ignored. V1 rows get only the feature, with no image or last-row flag.
            items?.forEachIndexed { _, item ->
                ComparePlansItemModelV1_()
                    .id(UUID.randomUUID().toString())
                    .data(item)
                    .addTo(this)
            }
        }
    }

    /**
     * The id is "divider" plus the type, so the call in buildModels gives "dividerdivider". Each
     * divider added in one build needs its own type so that ids don't repeat.
     */
    private fun addDivider(type: String) {
        DividerModelWithBackground_().id("divider$type").addTo(this)
    }
}
