/*
 * Builds the navigation requests a mobile-input screen can issue. Each companion factory returns a
 * NavDirections whose actionId picks the destination and whose arguments Bundle carries the
 * payload. The two actions that carry data store it under keys that SignupInfoFragmentArgs and
 * OtpVerifyFragmentArgs read back, so the key strings on both sides must stay identical.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R
import com.quadator.auth.login.data.SignupInputData
import com.quadator.auth.login.data.VerifyOtpInputData
import java.io.Serializable

/**
 * The private constructor leaves the companion factories and the nested action classes as the only
 * entry points.
 */
class MobileInputFragmentDirections private constructor() {
  data class ActionMobileInputToSignupInfo(
    private val inputData: SignupInputData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mobile_input_to_signup_info

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The test looks at the declared class, not the instance, so the same branch runs on every
      // call; Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(SignupInputData::class.java)) {
        result.putParcelable("inputData", this.inputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignupInputData::class.java)) {
        result.putSerializable("inputData", this.inputData as Serializable)
      } else {
        // Reached only if SignupInputData implements neither interface, in which case every read
        // of arguments fails rather than returning an empty Bundle.
        throw UnsupportedOperationException(SignupInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionMobileInputToVerifyOtp(
    private val authData: VerifyOtpInputData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mobile_input_to_verify_otp

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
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
    public fun actionMobileInputToEmailInput(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobile_input_to_email_input)

    public fun actionMobileInputToVerifyOtp(authData: VerifyOtpInputData): NavDirections =
        ActionMobileInputToVerifyOtp(authData)

    public fun actionMobileInputToSignupInfo(inputData: SignupInputData): NavDirections =
        ActionMobileInputToSignupInfo(inputData)
  }
}
