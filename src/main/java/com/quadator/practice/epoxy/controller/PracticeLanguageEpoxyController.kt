/*
 * Lists the available languages with at most one marked selected, and returns the chosen entry
 * through getSelectedLanguageCode. The selection is a position that is set on the first build able
 * to resolve it and kept after that.
 */
package com.quadator.practice.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.epoxy.model.PracticeLanguageItemEpoxyModel_

class PracticeLanguageEpoxyController : AsyncEpoxyController() {
    var data: PracticeLanguagesResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private var selectedIndex: Int? = null
    /**
     * -1 means no preferred code. It is consulted only while selectedIndex is null, and changing
     * it does not rebuild.
     */
    var userSelectedLanguageCode: Int = -1

    /**
     * Returns null when nothing is selected or the index is past the list.
     */
    fun getSelectedLanguageCode(): PracticeLanguagesResponse.AvailableLanguage? {
        data?.availableLanguages?.forEachIndexed { index, availableLanguage ->
            if (selectedIndex?.equals(index) == true) {
                return availableLanguage
            }
        }
        return null
    }

    override fun buildModels() {
        data?.availableLanguages?.forEachIndexed { index, availableLanguage ->
            availableLanguage?.let {
                // For example, codes [5, 7] with userSelectedLanguageCode 7 select index 1, while
                // -1 selects the first non-null entry.
                if (selectedIndex == null) {
                    if (userSelectedLanguageCode != -1) {
                        if (availableLanguage.code != null &&
                            userSelectedLanguageCode == availableLanguage.code
                        ) {
                            selectedIndex = index
                        }
                    } else {
                        selectedIndex = index
                    }
                }
                PracticeLanguageItemEpoxyModel_()
                    .id(availableLanguage.code.toString())
                    .model(availableLanguage)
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
