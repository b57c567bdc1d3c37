/*
 * Carries the optional session request for the practice parent screen and rebuilds it from a
 * Bundle. fromBundle reads the "intent_session_detail" entry. equals, hashCode and toString all
 * depend only on that single field.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.io.Serializable

class PracticeParentFragmentArgs(
  val intentSessionDetail: PracticeSessionRequest? = null
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes instead of using is means a subclass instance never equals this one.
    if (other == null || this::class != other::class) return false

    other as PracticeParentFragmentArgs

    if (intentSessionDetail != other.intentSessionDetail) return false

    return true
  }

  override fun hashCode(): Int {
    // A null request hashes to 0, which stays consistent with equals treating two null requests as
    // equal.
    val result = intentSessionDetail?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "PracticeParentFragmentArgs(intentSessionDetail=$intentSessionDetail)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticeParentFragmentArgs {
      // The class loader is set first so that a Parcelable entry can be rebuilt with this app's
      // classes when get runs.
      bundle.classLoader = PracticeParentFragmentArgs::class.java.classLoader
      val intentSessionDetail : PracticeSessionRequest?
      if (bundle.containsKey("intent_session_detail")) {
        if (Parcelable::class.java.isAssignableFrom(PracticeSessionRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PracticeSessionRequest::class.java)) {
          intentSessionDetail = bundle.get("intent_session_detail") as PracticeSessionRequest?
        } else {
          throw UnsupportedOperationException(PracticeSessionRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        intentSessionDetail = null
      }
      return PracticeParentFragmentArgs(intentSessionDetail)
    }
  }
}
