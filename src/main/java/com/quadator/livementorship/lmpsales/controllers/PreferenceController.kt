/*
 * Builds a preference form with a language section and a gender section, each emitted only when
 * its list is non-null and non-empty. The language section shows the chosen language's name, and
 * when several languages exist, a tap calls onLanguageClick. The gender section lists radio rows
 * that pass the tapped entry to onGenderSelect. hasError changes the gender heading text and sets
 * its error flag. All fields are read during buildModels.
 */
package com.quadator.livementorship.lmpsales.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableGender
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableLanguage
import com.quadator.livementorship.lmpsales.models.PreferenceHeaderModel_
import com.quadator.livementorship.lmpsales.models.RadioItemModel_
import com.quadator.livementorship.lmpsales.models.SelectedLanguageModel_
import com.quadator.livementorship.lmpsales.models.SingleLanguageModel_
import com.quadator.livementorship.lmpsales.models.Spacing_

class PreferenceController: AsyncEpoxyController() {
    var hasError = false
    var availableLanguages: List<AvailableLanguage>? = null
    var selectedLanguage: Int? = null
    var onLanguageClick: (() -> Unit)? = null
    var availableGenders: List<AvailableGender>? = null
    var selectedGender: Int? = null
    var onGenderSelect: ((AvailableGender) -> Unit)? = null
    override fun buildModels() {
        // Handle availableLanguages
        availableLanguages?.let {
            if(it.isNotEmpty()) {
                PreferenceHeaderModel_() // Select the language you prefer talking in
                    .id("language_id")
                    .title("Select the language you prefer talking in")
                    .hasEmptySpace(false)
                    .addTo(this)

                // When nothing matches selectedLanguage, the label falls back to an empty string.
                val selectedItem = it.find { language ->
                    language.languageCode == selectedLanguage
                }
                val label = selectedItem?.name ?: ""

                // With exactly one language this model gets no click handler. With two or more,
                // the clickable SelectedLanguageModel_ is used.
                if(availableLanguages?.size == 1) {
                    SingleLanguageModel_()
                        .id("single_language_id")
                        .heading(label)
                        .addTo(this)
                } else {
                    SelectedLanguageModel_()
                        .id("selected_language_id")
                        .heading(label)
                        .onClick{
                            onLanguageClick?.invoke()
                        }
                        .addTo(this)
                }
            }
        }

        // Handle availableGenders
        availableGenders?.let {
            if(it.isNotEmpty()){
                val message = if(hasError) {
                    "Please select a gender you identify with"
                } else {
                    "Select the gender you identify with"
                }
                // The 16-unit spacer goes above the gender header and is added even when the
                // language section was skipped.
                Spacing_()
                    .id("spacing_model")
                    .height(16)
                    .addTo(this)
                PreferenceHeaderModel_()
                    .id("gender_id")
                    .hasError(hasError)
                    .title(message)
                    .hasEmptySpace(false)
                    .addTo(this)
                addGenderSelection()
            }
        }
    }

    private fun addGenderSelection() {
        // Row ids use list position (gender_0, gender_1, ...). A null genderCode becomes value -1
        // in the RadioItem, but selection compares the raw code, so a null code matches a null
        // selectedGender.
        availableGenders?.forEachIndexed { index, availableGender ->
            val isBtnSelected = availableGender.genderCode == selectedGender
            val label = availableGender.name?: ""
            val value = availableGender.genderCode ?: -1

            val data = RadioItem(
                label = label,
                value = value
            )
            RadioItemModel_()
                .id("gender_$index")
                .option(data)
                .selected(isBtnSelected)
                .dividerVisible(false)
                .onClick {
                    onGenderSelect?.invoke(availableGender)
                }
                .addTo(this)
        }
    }
}
