/*
 * Reads this screen's navigation arguments from a Bundle: an optional note concept and a required
 * topic colour.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import java.io.Serializable

data class NotesListFragmentArgs(
        val noteConcept: NoteConcept? = null,
        val topicColor: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesListFragmentArgs {
            // Setting the class loader lets the stored note concept be unmarshalled with this
            // module's classes.
            bundle.classLoader = NotesListFragmentArgs::class.java.classLoader
            val __noteConcept: NoteConcept?
            if (bundle.containsKey("noteConcept")) {
                // The concept is read only when its class is Parcelable or Serializable; otherwise
                // reading fails with an exception.
                __noteConcept = if (Parcelable::class.java.isAssignableFrom(NoteConcept::class.java) || Serializable::class.java.isAssignableFrom(NoteConcept::class.java)) {
                    bundle.get("noteConcept") as NoteConcept?
                } else {
                    throw UnsupportedOperationException(NoteConcept::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __noteConcept = null
            }
            if (bundle.containsKey("topicColor")) {
                val topicColor: Int = bundle.getInt("topicColor")
                return NotesListFragmentArgs(__noteConcept, topicColor)
            } else {
                // topicColor has no default, so a bundle without it is rejected here.
                throw IllegalArgumentException("Required argument \"topicColor\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
