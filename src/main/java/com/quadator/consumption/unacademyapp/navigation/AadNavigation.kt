/*
 * Opens AskADoubtActivity in one of two modes, told apart only by the extras sent. Both methods
 * use a safe call on context, so a null context starts nothing.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.consumption.basestylemodule.navigation.AadNavigationInterface

class AadNavigation: AadNavigationInterface {
    override fun gotoAad(context: Context?, goalUid: String?, isAadEnabled: Boolean, isDoubtBrowseEnabled: Boolean, aadVersion: Int) {
        context?.startActivity(
            Intent(context, AskADoubtActivity::class.java).apply {
                // The receiving activity reads these exact key strings, so renaming one here
                // breaks that hand-off.
                putExtra("goal_uid", goalUid)
                putExtra("is_doubts_browse_enabled", isDoubtBrowseEnabled)
                putExtra("is_ask_a_doubt_enabled", isAadEnabled)
                putExtra("aad_version", aadVersion)
            }
        )
    }

    override fun gotoFeedbackOptions(context: Context?, goalUid: String?) {
        context?.startActivity(
            Intent(context, AskADoubtActivity::class.java).apply {
                // If AskADoubtActivity is already in the task, activities above it are finished
                // and the existing instance gets this intent through onNewIntent rather than a new
                // instance being created.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("goal_uid", goalUid)
                // This boolean extra is what separates this launch from gotoAad.
                putExtra("gotoFeedbackOptionsScreen", true)
            }
        )
    }
}
