/*
 * Builds a list of option rows from either one preference's options or a list of languages, chosen
 * by the flow value fixed at construction. With flow 1 each row shows a preference option, uses
 * the preference's multiSelect setting and forwards taps to onSelectOption. With flow 2 each row
 * shows a language, is single-select and forwards taps to onLanguageSelect. Callers set these
 * properties before models are built, and any other flow builds nothing.
 */
package com.quadator.consumption.setup.glo

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.setup.glo.epoxy.models.GLOOptionModel_
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference

class GLOOptionsController(private val flow: Int = 1) : EpoxyController() {

    lateinit var preference: Preference
    var selectedOptions: List<Preference.PreferenceOption>? = null
    /**
     * Read for every option row in flow 1, so it must be assigned before any options are present.
     */
    lateinit var onSelectOption: (option: Preference.PreferenceOption) -> Unit
    var availableLanguages: List<Language>? = null
    var selectedLanguage: Language? = null
    lateinit var onLanguageSelect: (language: Language) -> Unit


    override fun buildModels() {
        when (flow) {
            1 -> {
                // Reading an unassigned lateinit property throws, so no rows are built until
                // preference is set.
                if (!::preference.isInitialized) return
                // A null option list builds no rows, and an option is selected only if
                // selectedOptions contains it.
                preference.preferenceOptions?.forEach { option ->
                    GLOOptionModel_()
                        .id(option.uid)
                        .preferenceOption(option)
                        .multiSelect(preference.multiSelect ?: false)
                        .selected(selectedOptions?.contains(option) ?: false)
                        .hideDivider(true)
                        .onOptionSelect(onSelectOption)
                        .addTo(this)
                }
            }
            2 -> {
                // A null language list builds no rows, and only a language equal to
                // selectedLanguage is marked.
                availableLanguages?.forEach { language ->
                    GLOOptionModel_()
                        .id(language.code)
                        .flow(2)
                        .language(language)
                        .multiSelect(false)
                        .selected(selectedLanguage == language)
                        .hideDivider(true)
                        .onLanguageSelect(onLanguageSelect)
                        .addTo(this)
                }
            }
        }

    }
}
