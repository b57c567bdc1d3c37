/*
 * Epoxy controller that renders either one row per preference or a single row for the selected
 * language, depending on which lateinit list has been set. It calls onContentRender once rows have
 * been added.
 */
package com.quadator.profile.managesubscription

import com.airbnb.epoxy.EpoxyController
import com.quadator.profile.R
import com.quadator.profile.managesubscription.epoxy.model.PreferenceModel_
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference

class PreferenceController : EpoxyController() {
    lateinit var preferences: List<Preference>
    lateinit var languages: List<Language>
    lateinit var onPreferenceClick: (Preference) -> Unit
    lateinit var onClickLanguage: () -> Unit
    lateinit var onContentRender: () -> Unit

    override fun buildModels() {
        when {
            // Preferences win when both lists are set. The isInitialized checks are needed because
            // reading an unset lateinit throws, and the matching callbacks must also be set first.
            this::preferences.isInitialized -> {
                // Dividers appear only between rows: with three preferences, indices 0 and 1 show
                // a divider and index 2 does not.
                preferences.forEachIndexed { index, preference ->
                    PreferenceModel_()
                        .id(preference.uid)
                        .preference(preference)
                        .onClickPreference(onPreferenceClick)
                        .showDivider(index != preferences.size - 1)
                        .addTo(this)
                }
                onContentRender()
            }
            this::languages.isInitialized -> {
                // Only the first selected language is shown. If none is selected, nothing is added
                // and onContentRender is not called.
                languages.find { it.selected == true }?.let {
                    PreferenceModel_()
                        .id("language")
                        .icon(R.drawable.ic_language)
                        .selectedLanguage(it.name)
                        .onClickLanguage(onClickLanguage)
                        .showDivider(false)
                        .addTo(this)
                    onContentRender()
                }
            }
        }
    }
}
