/*
 * Builds the navigation action that opens the notes list. It packs an optional note concept and a
 * topic colour into the Bundle handed to the destination, and callers obtain it through the
 * companion factory because the outer constructor is private.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import com.quadator.notes.R
import java.io.Serializable

class NotesConceptsFragmentDirections private constructor() {
    data class OpenNotesList(
        val noteConcept: NoteConcept? = null,
        val topicColor: Int
    ) : NavDirections {
        override val actionId: Int = R.id.openNotesList
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The runtime type check picks the Bundle writer NoteConcept supports; if it is
                // neither Parcelable nor Serializable the key is left out, while topicColor is
                // always written.
                if (Parcelable::class.java.isAssignableFrom(NoteConcept::class.java)) {
                    result.putParcelable("noteConcept", this.noteConcept)
                } else if (Serializable::class.java.isAssignableFrom(NoteConcept::class.java)) {
                    result.putSerializable("noteConcept", this.noteConcept as Serializable?)
                }
                result.putInt("topicColor", this.topicColor)
                return result
            }
    }

    companion object {
        fun openNotesList(noteConcept: NoteConcept?, topicColor: Int): NavDirections =
            OpenNotesList(noteConcept, topicColor)
    }
}
