/*
 * Builds a preference list from whichever lateinit input was set: one row per preference, or else
 * a single row for the selected language. After adding the rows it calls onContentRender.
 */
package com.quadator.unacademyhome.profile.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.profile.epoxy.models.PreferenceModel_

class PreferenceController : EpoxyController() {
    lateinit var preferences: List<Preference>
    lateinit var onPreferenceClick: (preference: Preference) -> Unit
    lateinit var languages: List<Language>
    lateinit var onClickLanguage: () -> Unit
    lateinit var onContentRender: () -> Unit

    override fun buildModels() {
        // Preferences take priority over languages. onPreferenceClick must be set along with
        // preferences, or reading it throws. An empty list adds no rows but still calls
        // onContentRender.
        if (::preferences.isInitialized) {
            preferences.forEachIndexed { index, preference ->
                PreferenceModel_().apply {
                    id(preference.uid)
                    preference(preference)
                    onClickPreference(onPreferenceClick)
                    // A divider goes on every row except the last: with 3 preferences, indices 0
                    // and 1 show one and index 2 does not.
                    showDivider(index != preferences.size - 1)
                }.addTo(this)
            }
            onContentRender()
        } else if (::languages.isInitialized) {
            // If no language is marked selected, no row is added and onContentRender is not
            // called.
            languages.find { it.selected == true }?.let {
                PreferenceModel_().apply {
                    id("language")
                    icon(R.drawable.ic_language)
                    selectedLanguage(it.name)
                    onClickLanguage(onClickLanguage)
                    showDivider(false)
                }.addTo(this)
                onContentRender()
            }
        }

    }
}
