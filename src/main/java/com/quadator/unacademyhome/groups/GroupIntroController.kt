/*
 * Builds a fixed intro list on Epoxy's background thread: one header, then one row per highlight
 * given at construction, keyed by its hash code.
 */
package com.quadator.unacademyhome.groups

import com.airbnb.epoxy.AsyncEpoxyController

class GroupIntroController(private val highlights: List<Highlight>) : AsyncEpoxyController() {
    override fun buildModels() {
        HeaderModel_()
            .id("header")
            .addTo(this)
        highlights.forEach { highlight ->
            HighlightModel_()
                .id(highlight.hashCode())
                .highlight(highlight)
                .addTo(this)
        }
    }
}
