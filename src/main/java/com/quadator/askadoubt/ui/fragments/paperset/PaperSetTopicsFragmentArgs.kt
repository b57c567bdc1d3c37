/*
 * Carries the optional subject name for the paper-set topics screen. fromBundle rebuilds it from a
 * navigation Bundle under the "paperset_subject_name" key, and yields null when that key is
 * absent.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaperSetTopicsFragmentArgs(
    val papersetSubjectName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaperSetTopicsFragmentArgs {
            // The class loader is set before the read so the bundle can unparcel its contents.
            bundle.classLoader = PaperSetTopicsFragmentArgs::class.java.classLoader
            val __papersetSubjectName : String?
            if (bundle.containsKey("paperset_subject_name")) {
                __papersetSubjectName = bundle.getString("paperset_subject_name")
            } else {
                __papersetSubjectName = null
            }
            return PaperSetTopicsFragmentArgs(
                papersetSubjectName = __papersetSubjectName
            )
        }
    }
}
