/*
 * Builds the option list for a question screen in one of two modes chosen at construction. Flow 1
 * lists the options of `preference` and marks those found in `selectedOptions`. Flow 2 lists
 * `availableLanguages` and marks the one equal to `selectedLanguage`. Any other flow value
 * produces no rows. Callers set the data and the callback for the active mode before models are
 * built.
 */
package com.quadator.profile.managesubscription.gloquestion

import com.airbnb.epoxy.EpoxyController
import com.quadator.profile.managesubscription.gloquestion.epoxy.models.GLOOptionModel_
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.glo.models.Preference.PreferenceOption

class GLOOptionsController(private val flow: Int = 1) : EpoxyController() {

    lateinit var onSelectOption: (PreferenceOption) -> Unit
    lateinit var onLanguageSelect: (Language) -> Unit

    var selectedLanguage: Language? = null
    var availableLanguages: List<Language>? = null
    var selectedOptions: List<PreferenceOption>? = null
    lateinit var preference: Preference


    override fun buildModels() {
        when(flow) {
            1 -> {
                // Without a preference the controller builds an empty list instead of throwing on
                // the lateinit access.
                if (!this::preference.isInitialized) return
                preference.preferenceOptions?.forEach {
                    GLOOptionModel_()
                        .id(it.uid)
                        .preferenceOption(it)
                        .multiSelect(preference.multiSelect == true)
                        .selected(selectedOptions?.contains(it) == true)
                        .hideDivider(true)
                        .onOptionSelect(onSelectOption)
                        .addTo(this)
                }
            }
            2 -> {
                availableLanguages?.forEach {
                    // Language rows are keyed by their code, so two languages sharing a code would
                    // collide as Epoxy IDs.
                    GLOOptionModel_()
                        .id(it.code)
                        .flow(flow)
                        .language(it)
                        .multiSelect(false)
                        .selected(selectedLanguage == it)
                        .hideDivider(true)
                        .onLanguageSelect(onLanguageSelect)
                        .addTo(this)
                }
            }
        }
    }
}
