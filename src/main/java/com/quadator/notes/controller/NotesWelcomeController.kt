/*
 * Builds a fixed Epoxy screen from constructor data: one header showing the given image URL, then
 * one row per highlight, with ids taken from each highlight's hashCode.
 */
package com.quadator.notes.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.notes.data.Highlight

class NotesWelcomeController(
    private val headerImageUrl: String,
    private val highlights: List<Highlight>,
                              ) : AsyncEpoxyController() {
    override fun buildModels() {
        HeaderModel_()
            .id("header")
            .imageUrl(headerImageUrl)
            .addTo(this)
        highlights.forEach {
            HighlightModel_().id(it.hashCode())
                .highlight(it)
                .addTo(this)
        }
    }
}
