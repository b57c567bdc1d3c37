/*
 * Rebuilds the thank-you screen's arguments from the Bundle written by the payment-processing
 * action. Every key is optional, and each missing one falls back to null.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import java.io.Serializable

data class ThankYouFragmentArgs(
  val purchaseData: PurchaseData? = null,
  val userPhone: String? = null,
  val orderId: String? = null,
  val playPurchaseToken: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ThankYouFragmentArgs {
      // Set before any read so that a parcelled PurchaseData can be unmarshalled with the app's
      // own classes.
      bundle.classLoader = ThankYouFragmentArgs::class.java.classLoader
      val __purchaseData : PurchaseData?
      if (bundle.containsKey("purchaseData")) {
        // The exception is reached only when the key is present and PurchaseData is neither
        // Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PurchaseData::class.java) ||
            Serializable::class.java.isAssignableFrom(PurchaseData::class.java)) {
          // The cast passes null through, while a stored value of another type would fail with
          // ClassCastException.
          __purchaseData = bundle.get("purchaseData") as PurchaseData?
        } else {
          throw UnsupportedOperationException(PurchaseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __purchaseData = null
      }
      val __userPhone : String?
      if (bundle.containsKey("userPhone")) {
        __userPhone = bundle.getString("userPhone")
      } else {
        __userPhone = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      val __playPurchaseToken : String?
      if (bundle.containsKey("playPurchaseToken")) {
        __playPurchaseToken = bundle.getString("playPurchaseToken")
      } else {
        __playPurchaseToken = null
      }
      return ThankYouFragmentArgs(__purchaseData, __userPhone, __orderId, __playPurchaseToken)
    }
  }
}
