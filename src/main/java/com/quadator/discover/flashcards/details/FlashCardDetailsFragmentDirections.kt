/*
 * Builds navigation actions from the details screen to two bottom sheets. The topic sheet takes no
 * arguments, and the report sheet carries the card uid under the key "uid".
 */
package com.quadator.discover.flashcards.details

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.discover.R

class FlashCardDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same uid are equal.
     */
    data class ActionFlashCardDetailsFragmentToFlashcardReportBottomSheet(val uid: String) : NavDirections {
        override val actionId: Int = R.id.action_flashCardDetailsFragment_to_flashcardReportBottomSheet
        /**
         * A new Bundle is built on every read, so changing one returned bundle does not affect
         * later ones.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uid", this.uid)
                return result
            }
    }

    companion object {
        fun actionFlashCardDetailsFragmentToFlashcardTopicBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_flashCardDetailsFragment_to_flashcardTopicBottomSheet)

        fun actionFlashCardDetailsFragmentToFlashcardReportBottomSheet(uid: String): NavDirections = ActionFlashCardDetailsFragmentToFlashcardReportBottomSheet(uid)
    }
}
