/*
 * Builds the navigation request that moves from this bottom sheet to the practice-attempt screen,
 * carrying an optional PracticeSessionRequest in a Bundle under the key "intent_session_detail".
 * Callers get it from the companion factory, and navigation then reads actionId and arguments from
 * it.
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

public class PyqChooserBsFragmentDirections private constructor() {
  public data class ActionBsAttemptPracticeFragment(
    private val intentSessionDetail: PracticeSessionRequest? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bs_attempt_practice_fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If the request type is neither, the Bundle
        // comes back empty. A null request is still stored under the key as a null value.
        if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
          result.putParcelable("intent_session_detail",
              this.intentSessionDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
          result.putSerializable("intent_session_detail",
              this.intentSessionDetail as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public
        /**
         * Returns the NavDirections interface, so callers see only the action id and arguments.
         */
        fun actionBsAttemptPracticeFragment(intentSessionDetail: PracticeSessionRequest?):
        NavDirections = ActionBsAttemptPracticeFragment(intentSessionDetail)
  }
}
