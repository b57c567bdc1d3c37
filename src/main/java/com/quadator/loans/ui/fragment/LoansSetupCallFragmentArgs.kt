/*
 * Rebuilds the setup-call screen's arguments from a Bundle, reading the four keys that the home
 * screen's action writes. Each key is checked with containsKey first. A missing key falls back to
 * the same default the constructor uses, null or 0L, so an empty Bundle yields an all-default
 * instance.
 */
package com.quadator.loans.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.loans.data.local.LoanSuccessIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import java.io.Serializable

data class LoansSetupCallFragmentArgs(
  val subscriptionUid: String? = null,
  val `data`: LoanSuccessIntentData? = null,
  val discountAmount: Long = 0L,
  val eventData: EventSpecificData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoansSetupCallFragmentArgs {
      // The Bundle's class loader is set before any read so it can unparcel the app's own classes,
      // such as the loan and event data. Without it, the default loader may not find those
      // classes.
      bundle.classLoader = LoansSetupCallFragmentArgs::class.java.classLoader
      val __subscriptionUid : String?
      if (bundle.containsKey("subscriptionUid")) {
        __subscriptionUid = bundle.getString("subscriptionUid")
      } else {
        __subscriptionUid = null
      }
      val __data : LoanSuccessIntentData?
      if (bundle.containsKey("data")) {
        // The check is on the declared class, not the stored value. A stored null gives a null
        // property, while a value of another type fails the cast with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
          __data = bundle.get("data") as LoanSuccessIntentData?
        } else {
          throw UnsupportedOperationException(LoanSuccessIntentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      val __discountAmount : Long
      // Because containsKey is checked first, an absent key and a stored zero both end up as 0L,
      // matching the constructor default.
      if (bundle.containsKey("discountAmount")) {
        __discountAmount = bundle.getLong("discountAmount")
      } else {
        __discountAmount = 0L
      }
      val __eventData : EventSpecificData?
      if (bundle.containsKey("eventData")) {
        if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java) ||
            Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
          __eventData = bundle.get("eventData") as EventSpecificData?
        } else {
          throw UnsupportedOperationException(EventSpecificData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __eventData = null
      }
      return LoansSetupCallFragmentArgs(__subscriptionUid, __data, __discountAmount, __eventData)
    }
  }
}
