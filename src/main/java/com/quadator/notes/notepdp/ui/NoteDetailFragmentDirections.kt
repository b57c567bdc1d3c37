/*
 * Builds the navigation action from the note detail screen to the bottom sheet.
 * actionNoteDetailToBs wraps a PhysicalNoteDetail in ActionNoteDetailToBs, whose actionId names
 * the graph action and whose arguments Bundle stores the detail under "details", the key
 * NoteDetailBottomSheetFragmentArgs.fromBundle reads back.
 */
package com.quadator.notes.notepdp.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.notes.R
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace for the nested action and its factory.
 */
public class NoteDetailFragmentDirections private constructor() {
  public class ActionNoteDetailToBs(
    private val details: PhysicalNoteDetail
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_note_detail_to_bs

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so no Bundle is shared between reads.
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable; a class implementing neither throws on every read.
        if (Parcelable::class.java.isAssignableFrom(PhysicalNoteDetail::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhysicalNoteDetail::class.java)) {
          result.putSerializable("details", this.details as Serializable)
        } else {
          throw UnsupportedOperationException(PhysicalNoteDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNoteDetailToBs) return false
      if (details != other.details) return false
      return true
    }

    /**
     * Hashes only details, matching equals, which compares only that field.
     */
    public override fun hashCode(): Int = details.hashCode()

    public override fun toString(): String = "ActionNoteDetailToBs(details=$details)"
  }

  public companion object {
    public fun actionNoteDetailToBs(details: PhysicalNoteDetail): NavDirections =
        ActionNoteDetailToBs(details)
  }
}
