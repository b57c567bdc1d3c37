/*
 * Builds a static intro list on Epoxy's async controller: one header model, then one highlight
 * model per feature title, each keyed by that title's hash code.
 */
package com.quadator.groups.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment

class GroupIntroController(private val featureTitles: List<UnFeatureWelcomeFragment.FeatureTitle>) :
    AsyncEpoxyController() {
    override fun buildModels() {
        HeaderModel_()
            .id("header")
            .addTo(this)
        featureTitles.forEach {
            HighlightModel_()
                .id(it.hashCode())
                .featureTitle(it)
                .addTo(this)
        }
    }
}
