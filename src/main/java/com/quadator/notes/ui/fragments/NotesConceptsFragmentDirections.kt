/*
 * Describes the two navigation actions that leave the notes concepts screen. Each one pairs a
 * fixed action id with a Bundle of its arguments. The companion factories only wrap their
 * parameters in the matching data class, and the bundle is rebuilt on every read of arguments.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.notes.R
import com.quadator.notes.data.remote.NoteConcept
import java.io.Serializable

public class NotesConceptsFragmentDirections private constructor() {
  public data class OpenNotesList(
    public val noteConcept: NoteConcept? = null,
    private val topicGroupName: String,
    private val lpss: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.openNotesList

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The storage form depends on which interface NoteConcept implements, checked at run time.
        // If it implements neither, "note_concept" is left out of the bundle. A null noteConcept
        // is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(NoteConcept::class.java)) {
          result.putParcelable("note_concept", this.noteConcept as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NoteConcept::class.java)) {
          result.putSerializable("note_concept", this.noteConcept as Serializable?)
        }
        result.putString("topic_group_name", this.topicGroupName)
        // "lpss" is always written, holding an empty string when the caller gave none.
        result.putString("lpss", this.lpss)
        return result
      }
  }

  public data class OpenNotesBuySubscriptionBS(
    private val goalUid: String,
    private val clickSource: String
  ) : NavDirections {
    public override val actionId: Int = R.id.openNotesBuySubscriptionBS

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both strings are written exactly as passed, with no check for empty values.
        result.putString("goal_uid", this.goalUid)
        result.putString("click_source", this.clickSource)
        return result
      }
  }

  public companion object {
    public fun openNotesList(
      noteConcept: NoteConcept? = null,
      topicGroupName: String,
      lpss: String = ""
    ): NavDirections = OpenNotesList(noteConcept, topicGroupName, lpss)

    public fun openNotesBuySubscriptionBS(goalUid: String, clickSource: String): NavDirections =
        OpenNotesBuySubscriptionBS(goalUid, clickSource)
  }
}
