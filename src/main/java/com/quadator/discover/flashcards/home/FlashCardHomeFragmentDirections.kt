/*
 * Builds the navigation action from the flashcard home screen to the details screen and packs the
 * card and its uid into the argument Bundle. The outer class cannot be instantiated, so callers
 * use the companion factory, which returns the action as plain NavDirections.
 */
package com.quadator.discover.flashcards.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.discover.R
import com.quadator.discover.data.remote.Flashcard
import java.io.Serializable

class FlashCardHomeFragmentDirections private constructor() {
  data class ActionFlashCardHomeFragmentToFlashCardDetailsFragment(
    val cardDetails: Flashcard? = null,
    val flashcardUid: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_flashCardHomeFragment_to_flashCardDetailsFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Flashcard's type is checked at run time. The card is stored as Parcelable or Serializable
      // under card_details, and it is left out of the Bundle if it is neither.
      if (Parcelable::class.java.isAssignableFrom(Flashcard::class.java)) {
        result.putParcelable("card_details", this.cardDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Flashcard::class.java)) {
        result.putSerializable("card_details", this.cardDetails as Serializable?)
      }
      result.putString("flashcard_uid", this.flashcardUid)
      return result
    }
  }

  companion object {
    fun actionFlashCardHomeFragmentToFlashCardDetailsFragment(cardDetails: Flashcard?,
        flashcardUid: String): NavDirections =
        ActionFlashCardHomeFragmentToFlashCardDetailsFragment(cardDetails, flashcardUid)
  }
}
