/*
 * Shows a welcome header and then one row per highlight, each row's id taken from its index in the
 * list.
 */
package com.quadator.askadoubt.epoxy.controllers

import com.airbnb.epoxy.EpoxyController
import com.quadator.askadoubt.data_models.Highlight
import com.quadator.askadoubt.data_models.WelcomeHeader

class AadWelcomeItemsController : EpoxyController() {

    private var welcomeHeaderValue: WelcomeHeader? = null
    /**
     * Neither setter requests a model build, so callers must call requestModelBuild afterwards for
     * new values to show.
     */
    fun setWelcomeHeader(welcomeHeader: WelcomeHeader?) {
        this.welcomeHeaderValue = welcomeHeader
    }

    private var highlights: List<Highlight>? = null
    fun setHighlight(data: List<Highlight>?) {
        this.highlights = data
    }

    override fun buildModels() {
        // The header is added even when no welcome header has been set.
        HeaderModel_()
            .id("header")
            .welcomeHeader(welcomeHeaderValue)
            .addTo(this)

        highlights?.forEachIndexed { idx, it ->
            HighlightModel_()
                .id(idx)
                .highlight(it)
                .addTo(this)
        }
    }
}
