/*
 * Rebuilds the settings sheet's arguments from a navigation Bundle. language_name is optional and
 * may be null, while language_id is a required Int.
 */
package com.quadator.askadoubt.ui.fragments.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class AadDoubtSettingsBSArgs(
    val languageName: String? = null,
    val languageId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDoubtSettingsBSArgs {
            bundle.classLoader = AadDoubtSettingsBSArgs::class.java.classLoader
            val __languageName : String?
            if (bundle.containsKey("language_name")) {
                __languageName = bundle.getString("language_name")
            } else {
                __languageName = null
            }
            val __languageId : Int
            if (bundle.containsKey("language_id")) {
                // getInt returns 0 for an absent key, so it is the containsKey check that makes a
                // missing id fail instead of quietly becoming 0.
                __languageId = bundle.getInt("language_id")
            } else {
                throw IllegalArgumentException("Required argument \"language_id\" is missing and does not have an android:defaultValue")
            }
            return AadDoubtSettingsBSArgs(__languageName, __languageId)
        }
    }
}
