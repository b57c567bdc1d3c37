/*
 * Restores the signup-info screen's input from the Bundle that ActionMobileInputToSignupInfo fills
 * under the "inputData" key; renaming the key on only one side makes this lookup fail.
 */
package com.quadator.auth.login.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.auth.login.data.SignupInputData
import java.io.Serializable

data class SignupInfoFragmentArgs(
  val inputData: SignupInputData
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignupInfoFragmentArgs {
      // The Bundle unparcels with its own class loader, so that loader is set to this class's
      // loader, which can resolve SignupInputData.
      bundle.classLoader = SignupInfoFragmentArgs::class.java.classLoader
      val __inputData : SignupInputData?
      if (bundle.containsKey("inputData")) {
        if (Parcelable::class.java.isAssignableFrom(SignupInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(SignupInputData::class.java)) {
          __inputData = bundle.get("inputData") as SignupInputData?
        } else {
          throw UnsupportedOperationException(SignupInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both a missing key and a stored null end in IllegalArgumentException, so the constructor
        // below never receives null.
        if (__inputData == null) {
          throw IllegalArgumentException("Argument \"inputData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputData\" is missing and does not have an android:defaultValue")
      }
      return SignupInfoFragmentArgs(__inputData)
    }
  }
}
