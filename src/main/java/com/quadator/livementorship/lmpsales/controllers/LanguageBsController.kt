/*
 * Renders a heading and then one radio row per available language, marking the row whose code
 * equals selectedLanguageCode and passing the tapped entry to onLanguageSelect. buildModels reads
 * the three fields afresh on each run and emits nothing when the list is null or empty.
 */
package com.quadator.livementorship.lmpsales.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableLanguage
import com.quadator.livementorship.lmpsales.models.HeadingTitle4_
import com.quadator.livementorship.lmpsales.models.RadioItemModel_

class LanguageBsController: AsyncEpoxyController() {
    var languageData: List<AvailableLanguage>? = null
    var selectedLanguageCode: Int? = null
    var onLanguageSelect: ((AvailableLanguage)-> Unit)? = null
    override fun buildModels() {
        languageData?.let {
            if(it.isNotEmpty()){
                HeadingTitle4_()
                    .id("heading")
                    .heading("Select preferred language")
                    .addTo(this)
                // Ids come from list position (language_0, language_1, ...), so they stay unique
                // for Epoxy's diffing even when two entries share a code.
                it.forEachIndexed { index, availableLanguage ->
                    val isBtnSelected = availableLanguage.languageCode == selectedLanguageCode
                    val label = availableLanguage.name?: ""
                    val value = availableLanguage.languageCode ?: -1

                    val data = RadioItem(
                        label = label,
                        value = value
                    )
                    RadioItemModel_()
                        .id("language_$index")
                        .option(data)
                        .selected(isBtnSelected)
                        .dividerVisible(false)
                        .onClick {
                            onLanguageSelect?.invoke(availableLanguage)
                        }
                        .addTo(this)

                }
            }
        }
    }
}
