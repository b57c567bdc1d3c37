package com.quadator.discover.flashcards.bs

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The arguments of flashcardReportBottomSheet in flashcard_nav_graph: the reported card's uid.
 */
data class FlashcardReportBottomSheetArgs(
    val uid: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlashcardReportBottomSheetArgs {
            bundle.classLoader = FlashcardReportBottomSheetArgs::class.java.classLoader
            val uid: String
            // uid is required: a missing key or a null value both throw IllegalArgumentException.
            if (bundle.containsKey("uid")) {
                uid = bundle.getString("uid") ?: throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }
            return FlashcardReportBottomSheetArgs(uid)
        }
    }
}
