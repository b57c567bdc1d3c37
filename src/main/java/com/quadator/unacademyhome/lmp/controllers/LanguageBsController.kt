/*
 * Builds Epoxy models for the language picker: a heading, then one radio row per
 * AvailableLanguage. A row is marked selected when its code equals selectedLanguageCode. A tap is
 * only forwarded to onLanguageSelect and does not change selectedLanguageCode here. To move the
 * check mark, the caller must update that field and request another build.
 */
package com.quadator.unacademyhome.lmp.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableLanguage
import com.quadator.unacademyhome.lmp.models.HeadingTitle4_
import com.quadator.unacademyhome.lmp.models.RadioItemModel_

class LanguageBsController : AsyncEpoxyController() {
    var languageData: List<AvailableLanguage>? = null
    var selectedLanguageCode: Int? = null

    var onLanguageSelect: ((AvailableLanguage) -> Unit)? = null

    override fun buildModels() {
        // A null or empty list builds no models at all, not even the heading.
        val lLanguageData = languageData ?: run {
            return
        }
        if (lLanguageData.isEmpty()) return

        val headingModel = HeadingTitle4_()
        headingModel.id("heading")
        headingModel.heading("Select preferred language")
        headingModel.addTo(this)

        lLanguageData.forEachIndexed { index, language ->
            val selected = language.languageCode == selectedLanguageCode
            val option = RadioItem(language.name ?: "", language.languageCode ?: -1)
            val radioModel = RadioItemModel_()
            // IDs follow position, so the third language gets "language_2".
            radioModel.id("language_$index")
            radioModel.option(option)
            radioModel.selected(selected)
            radioModel.dividerVisible(false)
            radioModel.onClick {
                onLanguageSelect?.invoke(language)
            }
            radioModel.addTo(this)
        }
    }
}
