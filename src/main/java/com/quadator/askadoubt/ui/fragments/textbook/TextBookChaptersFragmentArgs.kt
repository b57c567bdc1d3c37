/*
 * Holds the chapters screen's navigation argument, read from the bundle key
 * "textbook_subject_name"; if the key is absent, the subject name is null.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextBookChaptersFragmentArgs(
    val textbookSubjectName: String? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextBookChaptersFragmentArgs {
            bundle.classLoader = TextBookChaptersFragmentArgs::class.java.classLoader
            return TextBookChaptersFragmentArgs(bundle.getString("textbook_subject_name"))
        }
    }
}
