/*
 * Callback that stores received preferences on the controller, then requests a model rebuild; a
 * null list throws a NullPointerException.
 */
package com.quadator.profile.managesubscription

import com.quadator.setup.api.glo.models.Preference

internal class SetPreferencesAction(
    private val controller: PreferenceController
) : (List<Preference>?) -> Unit {
    override fun invoke(preferences: List<Preference>?) {
        controller.preferences = preferences!!
        controller.requestModelBuild()
    }
}
