/*
 * Holds the three required string arguments of the concepts screen and rebuilds them from a
 * navigation Bundle. fromBundle first sets the bundle's class loader to this class's loader. It
 * then reads topicUid, topicName and topicColor in that order and throws IllegalArgumentException
 * at the first key that is absent or holds null. None of the arguments has a default, so a caller
 * must supply all three keys before navigating. The fragment also parses topicColor with
 * Color.parseColor, so it must be a color string.
 */
package com.quadator.notes.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotesConceptsFragmentArgs(
    val topicUid: String,
    val topicName: String,
    val topicColor: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesConceptsFragmentArgs {
            bundle.classLoader = NotesConceptsFragmentArgs::class.java.classLoader
            val __topicUid : String?
            if (bundle.containsKey("topicUid")) {
                __topicUid = bundle.getString("topicUid")
                // A key that is present but holds null is rejected with a different message from a
                // missing key, which tells the two cases apart.
                if (__topicUid == null) {
                    throw IllegalArgumentException("Argument \"topicUid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicUid\" is missing and does not have an android:defaultValue")
            }
            val __topicName : String?
            if (bundle.containsKey("topicName")) {
                __topicName = bundle.getString("topicName")
                if (__topicName == null) {
                    throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicName\" is missing and does not have an android:defaultValue")
            }
            val __topicColor : String?
            if (bundle.containsKey("topicColor")) {
                __topicColor = bundle.getString("topicColor")
                if (__topicColor == null) {
                    throw IllegalArgumentException("Argument \"topicColor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicColor\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in declaration order, matching the constructor's parameters.
            return NotesConceptsFragmentArgs(__topicUid, __topicName, __topicColor)
        }
    }
}
