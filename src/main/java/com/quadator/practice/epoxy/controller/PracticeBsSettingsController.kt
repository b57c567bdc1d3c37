/*
 * Turns the settings items of a bottom-sheet data object into one clickable row each, and reports
 * the tapped item's type through onSettingsClick.
 */
package com.quadator.practice.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.practice.data.models.PracticeSettingsBsData
import com.quadator.practice.epoxy.model.PracticeBsListItemModel_
import com.quadator.practice.utils.mapToLisItemData

class PracticeBsSettingsController : AsyncEpoxyController() {
    var data: PracticeSettingsBsData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var onSettingsClick: ((String) -> Unit)? = null

    override fun buildModels() {
        // Null entries are skipped but still use up an index, so ids keep the source positions.
        data?.settingsItems?.forEachIndexed { index, settingsItem ->
            settingsItem?.let {
                PracticeBsListItemModel_()
                    .id("${settingsItem.type}_$index")
                    .data(settingsItem.mapToLisItemData())
                    .onSettingItemClick { onSettingsClick?.invoke(settingsItem.type) }
                    .addTo(this)
            }
        }
    }
}
