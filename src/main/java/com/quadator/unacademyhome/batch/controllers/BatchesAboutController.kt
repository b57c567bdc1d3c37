/*
 * Turns a list of about-section items into Epoxy rows: generic and language rows, an expandable
 * bio and a brochure button. Assigning epoxyData schedules a rebuild, and entries are handled in
 * list order. The bio's collapsed flag is held by the controller rather than the item, so it
 * carries over between rebuilds. Tapping the brochure button passes that item to the listener with
 * OPEN_PDF_VIEWER.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.home.api.batches.ClickTypes
import com.quadator.unacademyhome.batch.dataMappers.AboutSectionItemType
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems.BatchesAboutSectionBio
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems.BatchesAboutSectionItemData
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems.BatchesDownloadBrochure
import com.quadator.unacademyhome.batch.model.BatchesAboutLanguageItem_
import com.quadator.unacademyhome.batch.model.BatchesAboutSectionItem_
import com.quadator.unacademyhome.batch.model.BatchesActionButton_
import com.quadator.unacademyhome.batch.model.BatchesExpandableTextLayoutV2_

class BatchesAboutController(
    private val listener: BatchClickListener
) : AsyncEpoxyController() {

    var epoxyData: List<BatchesAboutSectionItems>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Starts collapsed; the bio's click callback updates it without requesting a rebuild, so the
     * new value reaches the model only on the next rebuild.
     */
    private var isDescriptionCollapsed = true

    override fun buildModels() {
        epoxyData?.forEachIndexed { index, aboutEpoxyData ->
            if (aboutEpoxyData is BatchesAboutSectionItemData) {
                // Any type other than GENERIC and LANGUAGE adds no row.
                when (aboutEpoxyData.type) {
                    AboutSectionItemType.GENERIC -> {
                        // The list index in the id keeps ids unique when several entries share a
                        // type.
                        BatchesAboutSectionItem_().id("batches_about_item$index").data(aboutEpoxyData).addTo(this)
                    }
                    AboutSectionItemType.LANGUAGE -> {
                        BatchesAboutLanguageItem_().id("batches_about_language_item$index").data(aboutEpoxyData).addTo(this)
                    }
                    else -> {
                    }
                }
            } else if (aboutEpoxyData is BatchesAboutSectionBio) {
                // Uses a fixed id, and the row is added only when bio is neither null nor empty.
                BatchesExpandableTextLayoutV2_()
                    .id("test_series_description")
                    .text(aboutEpoxyData.bio)
                    .collapsed(isDescriptionCollapsed)
                    .onClick { isCollapsed ->
                        isDescriptionCollapsed = isCollapsed
                    }
                    .addIf(!aboutEpoxyData.bio.isNullOrEmpty(), this)
            } else if (aboutEpoxyData is BatchesDownloadBrochure) {
                BatchesActionButton_()
                    .id("download_action_button")
                    .buttonHeading("Download brochure")
                    .onClick {
                        // The whole brochure entry is handed over, not just a link or name.
                        listener.onClicked(ClickTypes.OPEN_PDF_VIEWER, aboutEpoxyData)
                    }
                    .addTo(this)
            }
        }
    }

    private fun addDivider(id: String) {
        DividerModelWithBackground_().id(id).addTo(this)
    }
}
