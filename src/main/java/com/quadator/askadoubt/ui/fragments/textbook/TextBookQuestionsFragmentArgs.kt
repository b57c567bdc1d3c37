/*
 * Reads the subject name given to the questions screen from the "textbook_subject_name" key
 * written by the chapters action; an absent key gives null.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextBookQuestionsFragmentArgs(
    val textbookSubjectName: String? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextBookQuestionsFragmentArgs {
            bundle.classLoader = TextBookQuestionsFragmentArgs::class.java.classLoader
            return TextBookQuestionsFragmentArgs(bundle.getString("textbook_subject_name"))
        }
    }
}
