/*
 * Describes the navigation action that opens OTP verification and carries one VerifyOtpInputData
 * argument. The companion factory builds the action, and NavController reads actionId and
 * arguments from it.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.auth.R
import com.quadator.auth.login.data.VerifyOtpInputData
import java.io.Serializable

class EmailInputFragmentDirections private constructor() {
  /**
   * Being a data class, two actions are equal when their authData values are equal.
   */
  public data class ActionEmailInputToVerifyOtp(
    public val authData: VerifyOtpInputData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_email_input_to_verify_otp

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. A type that is neither makes every read of
        // arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(VerifyOtpInputData::class.java)) {
          // The key "authData" is the name the destination must use to read the argument back.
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

  public companion object {
    public fun actionEmailInputToVerifyOtp(authData: VerifyOtpInputData): NavDirections =
        ActionEmailInputToVerifyOtp(authData)
  }
}
