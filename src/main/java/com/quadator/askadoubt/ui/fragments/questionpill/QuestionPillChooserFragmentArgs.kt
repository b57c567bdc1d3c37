/*
 * Rebuilds the question pill sheet's arguments from a navigation Bundle. bottom_sheet_title is
 * required and must be non-null, while subject_name is optional and defaults to null.
 */
package com.quadator.askadoubt.ui.fragments.questionpill

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuestionPillChooserFragmentArgs(
    val bottomSheetTitle: String,
    val subjectName: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionPillChooserFragmentArgs {
            // Sets this class's loader on the bundle before any values are read from it.
            bundle.classLoader = QuestionPillChooserFragmentArgs::class.java.classLoader
            val __bottomSheetTitle : String?
            if (bundle.containsKey("bottom_sheet_title")) {
                __bottomSheetTitle = bundle.getString("bottom_sheet_title")
                // A present key holding null still fails, unlike subject_name, which accepts null.
                if (__bottomSheetTitle == null) {
                    throw IllegalArgumentException("Argument \"bottom_sheet_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottom_sheet_title\" is missing and does not have an android:defaultValue")
            }
            val __subjectName : String?
            if (bundle.containsKey("subject_name")) {
                // A stored null and a missing key both end up as null.
                __subjectName = bundle.getString("subject_name")
            } else {
                __subjectName = null
            }
            return QuestionPillChooserFragmentArgs(__bottomSheetTitle, __subjectName)
        }
    }
}
