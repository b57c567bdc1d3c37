/*
 * Describes the one navigation action from the settings sheet to language selection. It packs the
 * language id and a required flag into a Bundle under the keys the destination reads.
 */
package com.quadator.askadoubt.ui.fragments.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor means callers only use the companion factory.
 */
class AadDoubtSettingsBSDirections private constructor() {
    data class ActionDoubtSettingsToLanguageSelection(
        val languageId: Int,
        val isLanguageRequired: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_doubtSettings_to_language_selection

        /**
         * A new Bundle is built on each read. The key names must match the destination's argument
         * names exactly; the flag uses camel case while the id uses snake case.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("language_id", this.languageId)
            result.putBoolean("isLanguageRequired", this.isLanguageRequired)
            return result
        }
    }

    companion object {
        /**
         * Both parameters are required here, so the data class default for isLanguageRequired is
         * not used through this factory.
         */
        fun actionDoubtSettingsToLanguageSelection(languageId: Int, isLanguageRequired:
                Boolean): NavDirections = ActionDoubtSettingsToLanguageSelection(languageId, isLanguageRequired)
    }
}
