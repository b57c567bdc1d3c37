/*
 * Holds the navigation arguments for the notes list screen and rebuilds them from a Bundle.
 * topic_group_name is required; note_concept defaults to null and lpss to an empty string.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.notes.data.remote.NoteConcept

import java.io.Serializable

data class NotesListFragmentArgs(
    val noteConcept: NoteConcept? = null,
    val topicGroupName: String,
    val lpss: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesListFragmentArgs {
            // Sets the class loader so that custom Parcelable or Serializable values such as
            // NoteConcept can be read from the bundle.
            bundle.classLoader = NotesListFragmentArgs::class.java.classLoader
            val noteConcept: NoteConcept?
            if (bundle.containsKey("note_concept")) {
                // This test looks only at the NoteConcept type, not at the stored value. So
                // whenever the key exists, it passes every time or throws every time.
                if (
                    Parcelable::class.java.isAssignableFrom(NoteConcept::class.java)
                    || Serializable::class.java.isAssignableFrom(NoteConcept::class.java)
                ) {
                    // A key holding null gives null; a value of another type fails the cast with
                    // ClassCastException.
                    noteConcept = bundle.get("note_concept") as NoteConcept?
                } else {
                    throw UnsupportedOperationException(
                        NoteConcept::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                noteConcept = null
            }
            val topicGroupName: String
            if (bundle.containsKey("topic_group_name")) {
                // A missing key and a key holding null both throw IllegalArgumentException, but
                // with different messages.
                topicGroupName = bundle.getString("topic_group_name") ?: throw IllegalArgumentException("Argument \"topic_group_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"topic_group_name\" is missing and does not have an android:defaultValue")
            }
            val lpss: String
            if (bundle.containsKey("lpss")) {
                // A missing lpss falls back to "", but a key explicitly holding null throws.
                lpss = bundle.getString("lpss") ?: throw IllegalArgumentException("Argument \"lpss\" is marked as non-null but was passed a null value.")
            } else {
                lpss = ""
            }
            return NotesListFragmentArgs(noteConcept, topicGroupName, lpss)
        }
    }
}
