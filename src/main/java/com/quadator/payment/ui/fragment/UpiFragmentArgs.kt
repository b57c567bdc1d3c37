/*
 * Rebuilds the UPI screen's six arguments from a Bundle. fromBundle checks each key in turn and
 * uses the constructor's declared default for any key that is absent. A Bundle missing every key
 * therefore yields the same object as UpiFragmentArgs() with no arguments.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import java.io.Serializable

data class UpiFragmentArgs(
  val upiData: Data? = null,
  val subscriptionUid: String? = null,
  val isCreditsApplied: Boolean = false,
  val referralCode: String = "\"\"",
  val isFromPip: Boolean = false,
  val pipDataForOrder: PIPDataForOrder? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpiFragmentArgs {
      // Set first so that parcelled Data and PIPDataForOrder values resolve with the app's
      // classes.
      bundle.classLoader = UpiFragmentArgs::class.java.classLoader
      val __upiData : Data?
      if (bundle.containsKey("upiData")) {
        if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
            Serializable::class.java.isAssignableFrom(Data::class.java)) {
          __upiData = bundle.get("upiData") as Data?
        } else {
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __upiData = null
      }
      val __subscriptionUid : String?
      if (bundle.containsKey("subscriptionUid")) {
        __subscriptionUid = bundle.getString("subscriptionUid")
      } else {
        __subscriptionUid = null
      }
      val __isCreditsApplied : Boolean
      // An absent boolean key becomes false, matching the constructor defaults for
      // isCreditsApplied and isFromPip.
      if (bundle.containsKey("isCreditsApplied")) {
        __isCreditsApplied = bundle.getBoolean("isCreditsApplied")
      } else {
        __isCreditsApplied = false
      }
      val __referralCode : String
      // referralCode is non-null, so a present key holding null throws IllegalArgumentException,
      // while a missing key takes the same default literal as the constructor.
      if (bundle.containsKey("referralCode")) {
        __referralCode = bundle.getString("referralCode") ?: throw
            IllegalArgumentException("Argument \"referralCode\" is marked as non-null but was passed a null value.")
      } else {
        __referralCode = "\"\""
      }
      val __isFromPip : Boolean
      if (bundle.containsKey("isFromPip")) {
        __isFromPip = bundle.getBoolean("isFromPip")
      } else {
        __isFromPip = false
      }
      val __pipDataForOrder : PIPDataForOrder?
      if (bundle.containsKey("pipDataForOrder")) {
        // Same rule as upiData: a present key whose type is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PIPDataForOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
          __pipDataForOrder = bundle.get("pipDataForOrder") as PIPDataForOrder?
        } else {
          throw UnsupportedOperationException(PIPDataForOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pipDataForOrder = null
      }
      // The arguments are positional, so this order must match the constructor's parameter order.
      return UpiFragmentArgs(__upiData, __subscriptionUid, __isCreditsApplied, __referralCode,
          __isFromPip, __pipDataForOrder)
    }
  }
}
