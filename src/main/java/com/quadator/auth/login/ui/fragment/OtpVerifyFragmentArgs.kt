/*
 * Rebuilds the OTP screen's arguments from the Bundle written by ActionMobileInputToVerifyOtp or
 * ActionSignupInfoToVerifyOtp, reading the value stored under the "authData" key.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.auth.login.data.VerifyOtpInputData
import java.io.Serializable

data class OtpVerifyFragmentArgs(
  val authData: VerifyOtpInputData
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OtpVerifyFragmentArgs {
      // Unparceling uses the Bundle's class loader, so it is pointed at the loader of this class,
      // which can resolve VerifyOtpInputData.
      bundle.classLoader = OtpVerifyFragmentArgs::class.java.classLoader
      val __authData : VerifyOtpInputData?
      if (bundle.containsKey("authData")) {
        if (Parcelable::class.java.isAssignableFrom(VerifyOtpInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(VerifyOtpInputData::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          __authData = bundle.get("authData") as VerifyOtpInputData?
        } else {
          throw UnsupportedOperationException(VerifyOtpInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected just like a missing key, so the returned args
        // always hold a value.
        if (__authData == null) {
          throw IllegalArgumentException("Argument \"authData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authData\" is missing and does not have an android:defaultValue")
      }
      return OtpVerifyFragmentArgs(__authData)
    }
  }
}
