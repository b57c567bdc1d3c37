/*
 * Wraps the move from the signup-info screen to OTP verification, packing VerifyOtpInputData under
 * the same "authData" key that OtpVerifyFragmentArgs.fromBundle reads.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.auth.R
import com.quadator.auth.login.data.VerifyOtpInputData
import java.io.Serializable

class SignupInfoFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal authData compare equal and share one actionId.
   */
  data class ActionSignupInfoToVerifyOtp(
    private val authData: VerifyOtpInputData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_signup_info_to_verify_otp

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The Parcelable branch wins whenever VerifyOtpInputData implements Parcelable. Only
      // otherwise is the data written as Serializable, and a type with neither interface makes
      // arguments throw.
      if (Parcelable::class.java.isAssignableFrom(VerifyOtpInputData::class.java)) {
        result.putParcelable("authData", this.authData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerifyOtpInputData::class.java)) {
        result.putSerializable("authData", this.authData as Serializable)
      } else {
        throw UnsupportedOperationException(VerifyOtpInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionSignupInfoToVerifyOtp(authData: VerifyOtpInputData): NavDirections =
        ActionSignupInfoToVerifyOtp(authData)
  }
}
