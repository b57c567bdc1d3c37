/*
 * Callback that opens the GLO question bottom sheet with the controller's current languages,
 * through the activity's fragment manager under a fixed tag. The list must be an ArrayList, or the
 * cast throws.
 */
package com.quadator.profile.managesubscription

import com.quadator.profile.managesubscription.gloquestion.GLOQuestionBottomSheet
import com.quadator.setup.api.glo.models.Language

import java.util.ArrayList

internal class ShowGloSheetAction(
    private val controller: PreferenceController,
    private val activity: ManageSubscriptionActivity
) : () -> Unit {
    override fun invoke() {
        GLOQuestionBottomSheet.newInstance(
            languages = controller.languages as ArrayList<Language>
        )
            .show(activity.supportFragmentManager, "glo_bs_tag")
    }
}
