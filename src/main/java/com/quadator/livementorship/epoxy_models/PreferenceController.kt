/*
 * Builds a preference form with a language section followed by a gender section. Each section is a
 * header plus one radio row per entry, and it is skipped when its list is null or empty. The
 * fields have no setters, so the owner must set them and then call requestModelBuild itself. Taps
 * never change the selection here; they pass the chosen entry to onLanguageSelect or
 * onGenderSelect, and the owner updates selectedLanguage or selectedGender and rebuilds.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.EpoxyController
import com.quadator.livementorship.api.data.remote.response.Gender
import com.quadator.livementorship.api.data.remote.response.Language

class PreferenceController(
    val onLanguageSelect: (Language) -> Unit,
    val onGenderSelect: (Gender) -> Unit
) : EpoxyController() {

    var languageHeader: String? = null
    var genderHeader: String? = null
    var errorInLanguageSelection = false
    var errorInGenderSelection = false
    var availableLanguages: List<Language>? = null
    var availableGenders: List<Gender>? = null
    /**
     * These hold a code, not an index: a row is selected when its code equals this value, and null
     * selects no row.
     */
    var selectedLanguage: Int? = null
    var selectedGender: Int? = null

    override fun buildModels() {
        availableLanguages?.let { languageList ->
            if (languageList.isNotEmpty()) {
                PreferenceHeaderModel_()
                    .id("language_header")
                    .title(languageHeader)
                    .hasEmptySpace(true)
                    .hasError(errorInLanguageSelection)
                    .addTo(this@PreferenceController)

                // Row ids use the list position, and the divider is hidden only on the final row;
                // with three languages, indices 0 and 1 show it and index 2 does not.
                languageList.forEachIndexed { index, language ->
                    RadioItemModel_()
                        .id("language_$index")
                        .option(
                            RadioItem(
                                label = language.name,
                                value = language.code
                            )
                        )
                        .selected(selectedLanguage == language.code)
                        .dividerVisible(index != languageList.size - 1)
                        .onClick {
                            onLanguageSelect(language)
                        }
                        .addTo(this@PreferenceController)
                }
            }
        }

        availableGenders?.let { genderList ->
            if (genderList.isNotEmpty()) {
                // Unlike the language header, this one leaves hasEmptySpace at false, so its
                // spacer is hidden.
                PreferenceHeaderModel_()
                    .id("gender_header")
                    .title(genderHeader)
                    .hasError(errorInGenderSelection)
                    .addTo(this@PreferenceController)

                genderList.forEachIndexed { index, gender ->
                    RadioItemModel_()
                        .id("gender_$index")
                        .option(
                            RadioItem(
                                label = gender.name,
                                value = gender.code
                            )
                        )
                        .selected(selectedGender == gender.code)
                        .dividerVisible(index != genderList.size - 1)
                        .onClick {
                            onGenderSelect(gender)
                        }
                        .addTo(this@PreferenceController)
                }
            }
        }
    }

}
