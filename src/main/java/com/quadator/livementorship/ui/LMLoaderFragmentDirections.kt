/*
 * Builds navigation directions from the loader to the cant-attend reasons screen. A nullable
 * RCSessionNotAttendReasonsFragData is carried under the bundle key "data".
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import java.io.Serializable

class LMLoaderFragmentDirections private constructor() {
  data class ActionLoaderToRcCantAttendReasonsFragment(
    private val `data`: RCSessionNotAttendReasonsFragData?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_loader_to_rc_cant_attend_reasons_fragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage method is chosen by runtime type checks on the argument class; because the
      // class is fixed, the same branch is taken on every read, and a null value is still stored
      // under "data".
      if (Parcelable::class.java.isAssignableFrom(RCSessionNotAttendReasonsFragData::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RCSessionNotAttendReasonsFragData::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      } else {
        // This is thrown only when arguments is read, which happens at navigation time, not when
        // the directions are created.
        throw UnsupportedOperationException(RCSessionNotAttendReasonsFragData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionLoaderToRcCantAttendReasonsFragment(data: RCSessionNotAttendReasonsFragData?): NavDirections =
        ActionLoaderToRcCantAttendReasonsFragment(data)
  }
}
