/*
 * Builds the navigation action from the feedback home to the feedback dialog, carrying the chosen
 * Choice as its single argument. The companion factory is the entry point the fragment calls. The
 * argument Bundle is built fresh each time arguments is read.
 */
package com.quadator.livementorship.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.Choice
import java.io.Serializable

class RCFeedbackHomeFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal choices compare equal.
   */
  public data class FeedbackHomeToFeedbackDialog(
    private val selectedChoice: Choice
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.feedback_home_to_feedback_dialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs at runtime, and Parcelable takes priority over Serializable. If
        // Choice implements neither, reading arguments throws UnsupportedOperationException. The
        // "selectedChoice" key must match the argument name the dialog reads.
        if (Parcelable::class.java.isAssignableFrom(Choice::class.java)) {
          result.putParcelable("selectedChoice", this.selectedChoice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Choice::class.java)) {
          result.putSerializable("selectedChoice", this.selectedChoice as Serializable)
        } else {
          throw UnsupportedOperationException(Choice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun feedbackHomeToFeedbackDialog(selectedChoice: Choice): NavDirections =
        FeedbackHomeToFeedbackDialog(selectedChoice)
  }
}
