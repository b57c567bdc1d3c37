/*
 * Turns the screen's argument Bundle into a typed goalName holder, substituting an empty string
 * when the key is absent.
 */
package com.quadator.notes.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class NotesWelcomeFragmentArgs(
    val goalName: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesWelcomeFragmentArgs {
            bundle.classLoader = NotesWelcomeFragmentArgs::class.java.classLoader
            val __goalName : String?
            if (bundle.containsKey("goalName")) {
                __goalName = bundle.getString("goalName")
                if (__goalName == null) {
                    throw IllegalArgumentException("Argument \"goalName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __goalName = ""
            }
            return NotesWelcomeFragmentArgs(__goalName)
        }
    }
}
