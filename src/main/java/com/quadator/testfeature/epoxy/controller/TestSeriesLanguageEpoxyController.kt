/*
 * Shows selectable language items from a data holder and tracks the selected one by its position
 * in the components list. Assigning data starts a rebuild. During the build, the first language
 * whose code matches userSelectedLanguageCode becomes selected, or the isDefault one when that
 * code is -1. Tapping an item moves the selection and rebuilds. getSelectedLanguageCode reads the
 * selected position back as a LanguageUiModel.
 */
package com.quadator.testfeature.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.testfeature.epoxy.model.LanguageItemEpoxyModel_
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder

class TestSeriesLanguageEpoxyController : AsyncEpoxyController() {

    var data: TestSeriesUiDataHolder? = null
        set(value) {
            field = value
            requestModelBuild()
        }


    /**
     * This is a position in data.components, not among the built models. It stays null until a
     * build picks the initial language, then stays set across later builds.
     */
    private var selectedIndex: Int? = null
    /**
     * -1 means the user has made no choice, and the item flagged isDefault is picked instead.
     */
    var userSelectedLanguageCode: Int = -1

    fun getSelectedLanguageCode(): LanguageUiModel? {
        // Returns null when nothing is selected or when the item at that position is not a
        // LanguageUiModel.
        return data?.components?.withIndex()?.find { it.index == selectedIndex }?.value as? LanguageUiModel
    }

    override fun buildModels() {
        data?.components?.withIndex()?.forEach { indexedValue ->
            val model = indexedValue.value as? TestSeriesBaseUiModel ?: return@forEach
            when (model) {
                is LanguageUiModel -> {
                    val index = indexedValue.index
                    // Runs only while no selection exists, so the first matching item wins and
                    // later matches are ignored.
                    if (selectedIndex == null && (userSelectedLanguageCode == -1 && model.isDefault || userSelectedLanguageCode == model.code)) {
                        selectedIndex = index
                    }
                    LanguageItemEpoxyModel_()
                        .id(model.toString())
                        .model(model)
                        .onClick {
                            selectedIndex = index
                            requestModelBuild()
                        }
                        .selected(selectedIndex == index)
                        .addTo(this)
                }
            }
        }
    }
}
