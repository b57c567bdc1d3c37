/*
 * Lists the saved sections as rows, one for each SavedType, under spacer dividers. Both properties
 * call requestModelBuild when set, so they can be set in any order. Nothing is drawn until
 * savedItemCount is non-null, because each row's data is built from that count. Row clicks are
 * passed on to SaveHomeClickListener.
 */
package com.quadator.saved.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.saved.R
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.epoxy.listeners.SaveHomeClickListener
import com.quadator.saved.epoxy.model.SavedHomeModel_
import com.quadator.saved.helper.SavedType
import com.quadator.saved.helper.mapToMediumListItem

class SavedHomeController(
    private val context: Context,
    private val saveHomeClickListener: SaveHomeClickListener,
) : AsyncEpoxyController() {

    /**
     * Setting this triggers a rebuild, and so does setting savedHomeTypes.
     */
    var savedItemCount: SavedItemCount? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var savedHomeTypes: List<SavedType>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // With no count the list is empty, even if savedHomeTypes is already set.
        savedItemCount?.let { itemCount ->
            Divider_()
                .id("SPACING_TOP")
                .addTo(this)

            Divider_()
                .id("SPACING_TOP_WHITE")
                .color(context.getThemeColor(R.attr.colorBase1))
                .addTo(this)

            // Model ids come from each title, so titles need to differ for rows to keep separate
            // ids.
            savedHomeTypes?.forEach {
                // Each row's counts come from mapToMediumListItem, which is given the shared item
                // count.
                SavedHomeModel_()
                    .id("ACTION${it.title}")
                    .data(it.mapToMediumListItem(context, itemCount))
                    .onClick {
                        saveHomeClickListener.onSaveSectionClicked(it)
                    }
                    .addTo(this)
            }

            // Closes the list with a themed spacer that matches the top one.
            Divider_()
                .id("SPACING_BOTTOM_WHITE")
                .color(context.getThemeColor(R.attr.colorBase1))
                .addTo(this)
        }
    }
}
