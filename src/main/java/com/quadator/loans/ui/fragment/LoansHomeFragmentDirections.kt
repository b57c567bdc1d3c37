/*
 * Describes the navigation action from the loans home screen to the setup-call screen. The
 * companion factory builds a data-class instance, and the navigation library reads its actionId
 * and its arguments Bundle. That Bundle stores the subscription id, loan data, discount amount and
 * event data under fixed string keys. These must be the same keys that
 * LoansSetupCallFragmentArgs.fromBundle reads back, or the setup-call screen falls back to its
 * defaults.
 */
package com.quadator.loans.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanSuccessIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import java.io.Serializable

class LoansHomeFragmentDirections private constructor() {
  data class ActionLoansHomeFragmentToLoansSetupCallFragment(
    val subscriptionUid: String? = null,
    val `data`: LoanSuccessIntentData? = null,
    val discountAmount: Long = 0L,
    val eventData: EventSpecificData? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loansHomeFragment_to_loansSetupCallFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subscriptionUid", this.subscriptionUid)
        // The put method is chosen by the declared class, not by the value, so a null data is
        // still written under "data". If the class were neither Parcelable nor Serializable, the
        // key would be left out and the receiver would get null.
        if (Parcelable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        // The amount is always written, so the setup-call screen sees 0L even when the caller kept
        // the default.
        result.putLong("discountAmount", this.discountAmount)
        if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
          result.putParcelable("eventData", this.eventData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
          result.putSerializable("eventData", this.eventData as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionLoansHomeFragmentToLoansSetupCallFragment(
      subscriptionUid: String?,
      `data`: LoanSuccessIntentData?,
      discountAmount: Long,
      eventData: EventSpecificData?
    ): NavDirections = ActionLoansHomeFragmentToLoansSetupCallFragment(
      subscriptionUid = subscriptionUid,
      data = data,
      discountAmount = discountAmount,
      eventData = eventData
    )
  }
}
