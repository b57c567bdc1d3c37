/*
 * Turns a navigation argument Bundle into an immutable holder of a goal uid, a click source and a
 * notes flag. All three keys are required, and a null string counts as missing. Any failure throws
 * IllegalArgumentException before an object is built.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyllabusBuySubBottomSheetArgs(
  val goalUid: String,
  val clickSource: String,
  val forNotes: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SyllabusBuySubBottomSheetArgs {
      // The bundle's class loader is set before any read so that values are unparcelled with this
      // class's loader.
      bundle.classLoader = SyllabusBuySubBottomSheetArgs::class.java.classLoader
      val __goalUid : String?
      if (bundle.containsKey("goal_uid")) {
        __goalUid = bundle.getString("goal_uid")
        // A key can be present but hold null, so containsKey alone is not enough and the null is
        // rejected separately.
        if (__goalUid == null) {
          throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
      }
      val __clickSource : String?
      if (bundle.containsKey("click_source")) {
        __clickSource = bundle.getString("click_source")
        if (__clickSource == null) {
          throw IllegalArgumentException("Argument \"click_source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"click_source\" is missing and does not have an android:defaultValue")
      }
      val __forNotes : Boolean
      // getBoolean would quietly return false for an absent key, so this containsKey check is the
      // only thing that makes for_notes required.
      if (bundle.containsKey("for_notes")) {
        __forNotes = bundle.getBoolean("for_notes")
      } else {
        throw IllegalArgumentException("Required argument \"for_notes\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three keys pass their checks.
      return SyllabusBuySubBottomSheetArgs(__goalUid, __clickSource, __forNotes)
    }
  }
}
