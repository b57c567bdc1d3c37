/*
 * Holds the one required PhysicalNoteDetail navigation argument. fromBundle rebuilds it from a
 * Bundle under the key "details", and equals, hashCode and toString all depend on that single
 * value.
 */
package com.quadator.notes.notepdp.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import java.io.Serializable

/**
 * Navigation arguments for [NoteDetailBottomSheetFragment]
 */
class NoteDetailBottomSheetFragmentArgs(
  public val details: PhysicalNoteDetail
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NoteDetailBottomSheetFragmentArgs) return false
    if (details != other.details) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = details.hashCode()
    return result
  }

  public override fun toString(): String = """NoteDetailBottomSheetFragmentArgs(details=${details})"""

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NoteDetailBottomSheetFragmentArgs {
      // Gives the Bundle this class's loader so the stored value can be rebuilt as the app's
      // PhysicalNoteDetail type.
      bundle.classLoader = NoteDetailBottomSheetFragmentArgs::class.java.classLoader
      val details : PhysicalNoteDetail?
      if (bundle.containsKey("details")) {
        // The check is on the declared class, not the stored value, so if PhysicalNoteDetail
        // implements neither interface, every call throws before anything is read.
        if (Parcelable::class.java.isAssignableFrom(PhysicalNoteDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(PhysicalNoteDetail::class.java)) {
          details = bundle.get("details") as PhysicalNoteDetail?
        } else {
          throw UnsupportedOperationException(PhysicalNoteDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, so a returned
        // instance always holds a non-null details.
        if (details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a Bundle without "details" fails at once instead of yielding empty
        // args.
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return NoteDetailBottomSheetFragmentArgs(details)
    }
  }
}
