/*
 * Rebuilds the details screen's arguments from a Bundle: an optional Flashcard under
 * "card_details" and a required uid under "flashcard_uid". The class loader is set before any read
 * so a stored Flashcard can be restored. A missing or null uid throws instead of returning.
 */
package com.quadator.discover.flashcards.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.discover.data.remote.Flashcard

import java.io.Serializable

data class FlashCardDetailsFragmentArgs(
    val cardDetails: Flashcard? = null,
    val flashcardUid: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlashCardDetailsFragmentArgs {
            // Must come before reading card_details, otherwise the Flashcard class may not resolve
            // while the bundle is unparcelled.
            bundle.classLoader = FlashCardDetailsFragmentArgs::class.java.classLoader
            val cardDetails: Flashcard?
            if (bundle.containsKey("card_details")) {
                // Checked at run time on every call, even when Flashcard already meets it.
                if (!Parcelable::class.java.isAssignableFrom(Flashcard::class.java)
                    && !Serializable::class.java.isAssignableFrom(Flashcard::class.java)) {
                    throw UnsupportedOperationException(
                        "${Flashcard::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // If the key is present but holds null, cardDetails is null, the same result
                    // as when the key is absent.
                    cardDetails = bundle["card_details"] as Flashcard?
                }
            }
            else {
                cardDetails = null
            }
            val flashcardUid: String
            if (bundle.containsKey("flashcard_uid")) {
                // A present key with a null value is rejected just like a missing key.
                flashcardUid = bundle.getString("flashcard_uid") ?: throw IllegalArgumentException("Argument \"flashcard_uid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"flashcard_uid\" is missing and does not have an android:defaultValue")
            }
            return FlashCardDetailsFragmentArgs(cardDetails, flashcardUid)
        }
    }
}
