/*
 * Builds a preference form with a language section first and a gender section of radio options
 * after it. Each section appears only when its list has entries. The host sets the public fields
 * and callbacks, and the next model build reflects them. Clicks only invoke the callbacks, so
 * selection and error state change only when the host updates these fields.
 */
package com.quadator.unacademyhome.lmp.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableGender
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableLanguage
import com.quadator.unacademyhome.lmp.models.PreferenceHeaderModel_
import com.quadator.unacademyhome.lmp.models.RadioItemModel_
import com.quadator.unacademyhome.lmp.models.SelectedLanguageModel_
import com.quadator.unacademyhome.lmp.models.SingleLanguageModel_
import com.quadator.unacademyhome.presubscription.model.Spacing_

class PreferenceController : AsyncEpoxyController() {

    var availableLanguages: List<AvailableLanguage?>? = null
    var availableGenders: List<AvailableGender>? = null
    var hasError: Boolean = false
    /**
     * Compared with each language's languageCode. If nothing matches, the heading is an empty
     * string.
     */
    var selectedLanguage: Int? = null
    var selectedGender: Int? = null
    var onLanguageClick: (() -> Unit)? = null
    var onGenderSelect: ((AvailableGender) -> Unit)? = null

    override fun buildModels() {
        val languages = availableLanguages
        if (!languages.isNullOrEmpty()) {
            val title = "Select the language you prefer talking in"
            PreferenceHeaderModel_()
                .id("language_id")
                .title(title)
                .hasEmptySpace(false)
                .addTo(this)
            val languageHeading = languages.firstOrNull {
                it?.languageCode == selectedLanguage
            }?.name ?: ""
            // A single language gets a model with no click handler set. Two or more languages get
            // a model whose click calls onLanguageClick.
            if (languages.size == 1) {
                SingleLanguageModel_()
                    .id("single_language_id")
                    .heading(languageHeading)
                    .addTo(this)
            } else {
                SelectedLanguageModel_()
                    .id("selected_language_id")
                    .heading(languageHeading)
                    .onClick {
                        onLanguageClick?.invoke()
                    }.addTo(this)
            }
        }

        val genders = availableGenders
        if (!genders.isNullOrEmpty()) {
            var title = "Select the gender you identify with"
            // hasError changes both the header wording and the error flag passed to the header
            // model.
            if (hasError) {
                title = "Please select a gender you identify with"
            }

            // The 16 spacing is added only with the gender section, even when there is no language
            // section above it.
            Spacing_()
                .id("spacing_model")
                .height(16)
                .addTo(this)

            PreferenceHeaderModel_()
                .id("gender_id")
                .hasError(hasError)
                .title(title)
                .hasEmptySpace(false)
                .addTo(this)

            addGenderSelection()
        }
    }

    private fun addGenderSelection() {
        // The !! relies on buildModels calling this only after finding availableGenders non-empty.
        // It reads the property again rather than using the local copy.
        availableGenders!!.forEachIndexed { index, gender ->
            val isSelected = gender.genderCode == selectedGender
            // A missing name gives an empty label and a missing code gives -1. isSelected compares
            // the raw nullable code, so a null genderCode with a null selectedGender counts as
            // selected.
            val option = RadioItem(gender.name ?: "", gender.genderCode ?: -1)
            RadioItemModel_()
                .id("gender_$index")
                .option(option)
                .selected(isSelected)
                .dividerVisible(false)
                .onClick {
                    // Passes the whole AvailableGender, not the RadioItem built above.
                    onGenderSelect?.invoke(gender)
                }.addTo(this)
        }
    }
}
