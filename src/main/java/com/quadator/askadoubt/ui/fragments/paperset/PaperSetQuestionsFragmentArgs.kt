/*
 * Carries the optional subject name for the paper-set questions screen. fromBundle rebuilds it
 * from a navigation Bundle under the "paperset_subject_name" key, and yields null when that key is
 * absent.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaperSetQuestionsFragmentArgs(
    val papersetSubjectName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaperSetQuestionsFragmentArgs {
            // The class loader is set before the read so the bundle can unparcel its contents.
            bundle.classLoader = PaperSetQuestionsFragmentArgs::class.java.classLoader
            val __papersetSubjectName : String?
            if (bundle.containsKey("paperset_subject_name")) {
                __papersetSubjectName = bundle.getString("paperset_subject_name")
            } else {
                __papersetSubjectName = null
            }
            return PaperSetQuestionsFragmentArgs(
                papersetSubjectName = __papersetSubjectName
            )
        }
    }
}
