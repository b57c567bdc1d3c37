/*
 * Builds the welcome list from a header row, added even when headerImageUrl is null, followed by
 * one row per highlight keyed by its index. No highlight rows appear when highlights is null.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.EpoxyController
import com.quadator.livementorship.data_models.Highlight

class LMWelcomeItemsController : EpoxyController() {

    var headerImageUrl: String? = null
    var highlights: List<Highlight>? = null

    override fun buildModels() {
        HeaderModel_()
            .id("header")
            .imageUrl(headerImageUrl)
            .addTo(this)

        highlights?.forEachIndexed { index, highlight ->
            HighlightModel_()
                .id(index.toLong())
                .highlight(highlight)
                .addTo(this)
        }
    }
}
