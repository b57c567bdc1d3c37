/*
 * Rebuilds the fragment's arguments from a Bundle. A missing key falls back to an empty string,
 * while a key present with a null value throws IllegalArgumentException.
 */
package com.quadator.notes.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class NotesTopicListFragmentArgs(
  public val goalUid: String = "",
  public val goalName: String = "",
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotesTopicListFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = NotesTopicListFragmentArgs::class.java.classLoader
      val __goalUid : String
      if (bundle.containsKey("goalUid")) {
        __goalUid = bundle.getString("goalUid") ?: throw IllegalArgumentException("Argument \"goalUid\" is marked as non-null but was passed a null value.")
      } else {
        __goalUid = ""
      }
      val __goalName : String
      if (bundle.containsKey("goalName")) {
        __goalName = bundle.getString("goalName") ?: throw IllegalArgumentException("Argument \"goalName\" is marked as non-null but was passed a null value.")
      } else {
        __goalName = ""
      }
      return NotesTopicListFragmentArgs(__goalUid, __goalName)
    }
  }
}
