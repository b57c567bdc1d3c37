/*
 * Callback that stores a received language list on the controller, then requests a model rebuild;
 * a null list throws.
 */
package com.quadator.profile.managesubscription

import com.quadator.setup.api.glo.models.Language

internal class SetLanguagesAction(
    private val controller: PreferenceController
) : (List<Language>?) -> Unit {
    override fun invoke(languages: List<Language>?) {
        controller.languages = languages!!
        controller.requestModelBuild()
    }
}
