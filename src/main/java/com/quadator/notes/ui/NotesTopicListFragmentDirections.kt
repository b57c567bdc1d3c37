/*
 * Builds the navigation action to the concept screen. The companion factory wraps the topic uid,
 * name and color in a data class, whose arguments getter packs them under the keys topicUid,
 * topicName and topicColor.
 */
package com.quadator.notes.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.notes.R

public class NotesTopicListFragmentDirections private constructor() {
  public data class OpenConceptScreen(
    public val topicUid: String,
    public val topicName: String,
    public val topicColor: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.openConceptScreen

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("topicUid", this.topicUid)
        result.putString("topicName", this.topicName)
        result.putString("topicColor", this.topicColor)
        return result
      }
  }

  public companion object {
    public fun openConceptScreen(
      topicUid: String,
      topicName: String,
      topicColor: String,
    ): NavDirections = OpenConceptScreen(topicUid, topicName, topicColor)
  }
}
