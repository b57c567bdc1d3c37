/*
 * Lists languages as single-choice rows under a header, followed by an empty divider. Assigning
 * languages or selectedLanguage schedules a rebuild. A row click sets selectedLanguage, which
 * rebuilds the list so the checked mark moves to the clicked row. isLanguageRequired is a plain
 * field, so a change only appears at the next build.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.models.EmptyDivider_
import com.quadator.askadoubt.epoxy.models.LanguageHeaderModel_
import com.quadator.askadoubt.epoxy.models.LanguageListItemModel_
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.designsystem.platform.widget.list.SelectionItem
import kotlin.properties.Delegates

class LanguageSelectionController(
    private val context: Context
) : AsyncEpoxyController() {

    private val idSuffix = System.identityHashCode(this)

    var languages: List<Language>? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    var selectedLanguage: Language? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    var isLanguageRequired: Boolean = false

    override fun buildModels() {
        // A null or empty list produces no models, not even the header or the divider.
        val languages = languages ?: return
        if (languages.isNotEmpty()) {
            // The header wording depends on isLanguageRequired as read at build time.
            LanguageHeaderModel_()
                .id("language_selection_header")
                .headerText(
                    if (isLanguageRequired)
                        context.getString(R.string.language_header_text)
                    else context.getString(R.string.language_header_text_from_setting)
                )
                .addTo(this)

            // The index is appended so ids stay distinct if two languages share an id.
            languages.forEachIndexed { index, language ->
                LanguageListItemModel_().id("language_selection_option_" + language.id + index)
                    .data(SelectionItem.Small(id = language.id.toString(), title = language.name ?: ""))
                    .option(language)
                    .checked(selectedLanguage?.id == language.id)
                    .onClick {
                        // The assignment triggers the observable rebuild that updates the checked
                        // rows.
                        selectedLanguage = it
                    }
                    .addTo(this)
            }
            addDivider("language_empty_devider")
        }
    }

    private fun addDivider(key: String) {
        // The key plus the instance's identity hash forms the divider's id.
        EmptyDivider_().id("empty_divider_" + key + idSuffix).addTo(this)
    }
}
