/*
 * Describes the navigation action from the setup-call screen to the success screen. It carries the
 * loan data and a flag saying whether a request was started. The companion factory builds the
 * data-class instance, whose actionId and arguments Bundle the navigation library reads.
 */
package com.quadator.loans.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanSuccessIntentData
import java.io.Serializable

class LoansSetupCallFragmentDirections private constructor() {
  data class ActionLoansSetupCallFragmentToLoansSuccessFragment(
    val `data`: LoanSuccessIntentData? = null,
    val hasInitiatedRequest: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loansSetupCallFragment_to_loansSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As on the home screen's action, the declared class picks putParcelable or
        // putSerializable, so a null data is still stored under "data".
        if (Parcelable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        // The flag is always written, so the success screen receives an explicit false rather than
        // a missing key.
        result.putBoolean("hasInitiatedRequest", this.hasInitiatedRequest)
        return result
      }
  }

  companion object {
    fun actionLoansSetupCallFragmentToLoansSuccessFragment(
      `data`: LoanSuccessIntentData?,
      hasInitiatedRequest: Boolean
    ): NavDirections = ActionLoansSetupCallFragmentToLoansSuccessFragment(
      data = data,
      hasInitiatedRequest = hasInitiatedRequest
    )
  }
}
