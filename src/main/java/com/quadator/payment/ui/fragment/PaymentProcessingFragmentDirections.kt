/*
 * Describes the navigation step from the payment processing screen to the thank-you screen. The
 * companion factory wraps four optional values in an action. That action's arguments Bundle uses
 * the keys that ThankYouFragmentArgs.fromBundle reads back, and its equality and hashing compare
 * those same four fields.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import java.io.Serializable

class PaymentProcessingFragmentDirections private constructor() {
  companion object {
    fun actionPaymentProcessingFragmentToThankYouFragment(purchaseData: PurchaseData? = null,
        userPhone: String? = null, orderId: String? = null, playPurchaseToken: String? = null):
        NavDirections = ActionPaymentProcessingFragmentToThankYouFragment(purchaseData,userPhone,
        orderId,playPurchaseToken)
  }

  class ActionPaymentProcessingFragmentToThankYouFragment(
    val purchaseData: PurchaseData? = null,
    val userPhone: String? = null,
    val orderId: String? = null,
    val playPurchaseToken: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_paymentProcessingFragment_to_thankYouFragment

    /**
     * Builds a fresh Bundle on every read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // If PurchaseData is Parcelable it is stored with putParcelable, otherwise with
      // putSerializable; if it is neither, the key is left out and the receiver reads null.
      if (Parcelable::class.java.isAssignableFrom(PurchaseData::class.java)) {
        result.putParcelable("purchaseData", this.purchaseData)
      } else if (Serializable::class.java.isAssignableFrom(PurchaseData::class.java)) {
        result.putSerializable("purchaseData", this.purchaseData as Serializable?)
      }
      // A null string is still stored under its key, so fromBundle's getString returns null, the
      // same as for an absent key.
      result.putString("userPhone", this.userPhone)
      result.putString("orderId", this.orderId)
      result.putString("playPurchaseToken", this.playPurchaseToken)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPaymentProcessingFragmentToThankYouFragment) return false
      if (purchaseData != other.purchaseData) return false
      if (userPhone != other.userPhone) return false
      if (orderId != other.orderId) return false
      if (playPurchaseToken != other.playPurchaseToken) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fields add 0, so an action whose four fields are all null hashes to 0.
      var result = purchaseData?.hashCode() ?: 0
      result = 31 * result + (userPhone?.hashCode() ?: 0)
      result = 31 * result + (orderId?.hashCode() ?: 0)
      result = 31 * result + (playPurchaseToken?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionPaymentProcessingFragmentToThankYouFragment(purchaseData=$purchaseData," +
        " userPhone=$userPhone, orderId=$orderId, playPurchaseToken=$playPurchaseToken)"
  }
}
