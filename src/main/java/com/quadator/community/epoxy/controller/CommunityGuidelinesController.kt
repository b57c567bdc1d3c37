/*
 * Lays out the guideline descriptions as a list framed by an 8-high top spacer and a 40-high
 * bottom spacer in the theme's colorBase0. Both spacers appear only when the list has items.
 * Assigning guidelineDescriptions requests a rebuild, and a null or empty list produces no rows.
 */
package com.quadator.community.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.community.R
import com.quadator.community.datamodel.CommunityGuidelineDescription
import com.quadator.community.epoxy.model.CommunityGuidelineDescriptionModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor

class CommunityGuidelinesController(private val context: Context) : EpoxyController() {

    var guidelineDescriptions: List<CommunityGuidelineDescription>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list counts as no data, so the spacers are skipped.
        val hasData = guidelineDescriptions?.isNotEmpty() ?: false
        if (hasData) {
            Divider_()
                .id("guidelines-top-space")
                .color(context.getThemeColor(R.attr.colorBase0))
                .height(8f)
                .addTo(this)
        }
        guidelineDescriptions?.mapIndexed { index, guidelineDescription ->
            CommunityGuidelineDescriptionModel_()
                .id(index.toString())
                .text(guidelineDescription.text)
                .firstItem(index == 0)
                .lastItem(index == guidelineDescriptions!!.size - 1)
                .addTo(this)
        }
        if (hasData) {
            Divider_()
                .id("guidelines-bottom-space")
                .color(context.getThemeColor(R.attr.colorBase0))
                .height(40f)
                .addTo(this)
        }
    }
}
