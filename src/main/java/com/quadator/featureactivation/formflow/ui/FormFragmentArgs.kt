/*
 * Rebuilds the form screen's navigation arguments from a Bundle. Both form payloads must be
 * present under their keys, though either may map to null. The dismissible flag falls back to true
 * when its key is absent. Each payload's class is checked for Parcelable or Serializable before
 * the value is read, and a missing required key throws IllegalArgumentException.
 */
package com.quadator.featureactivation.formflow.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import java.io.Serializable

data class FormFragmentArgs(
    val formData: FeatureActivationFormDataResponse?,
    val filledFormData: ProfileUserFormDataResponse?,
    val isFormFlowDismissible: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the response
            // classes of this module.
            bundle.classLoader = FormFragmentArgs::class.java.classLoader
            val formData: FeatureActivationFormDataResponse?
            if (!bundle.containsKey("form_data")) {
                throw IllegalArgumentException("Required argument \"form_data\" is missing and does not have an android:defaultValue")
            }
            // Both branches read the value the same way. The type test only decides whether to
            // throw UnsupportedOperationException when the class is neither Parcelable nor
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(FeatureActivationFormDataResponse::class.java)) {
                if (Serializable::class.java.isAssignableFrom(FeatureActivationFormDataResponse::class.java)) {
                    formData = bundle.get("form_data") as FeatureActivationFormDataResponse?
                } else {
                    throw UnsupportedOperationException(
                        FeatureActivationFormDataResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                formData = bundle.get("form_data") as FeatureActivationFormDataResponse?
            }
            val filledFormData: ProfileUserFormDataResponse?
            if (!bundle.containsKey("filled_form_data")) {
                throw IllegalArgumentException("Required argument \"filled_form_data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProfileUserFormDataResponse::class.java)) {
                if (Serializable::class.java.isAssignableFrom(ProfileUserFormDataResponse::class.java)) {
                    filledFormData = bundle.get("filled_form_data") as ProfileUserFormDataResponse?
                } else {
                    throw UnsupportedOperationException(
                        ProfileUserFormDataResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                filledFormData = bundle.get("filled_form_data") as ProfileUserFormDataResponse?
            }
            val isFormFlowDismissible: Boolean
            // This is the only optional argument. An absent key gives true, the same value as the
            // constructor default.
            if (bundle.containsKey("is_form_flow_dismissible")) {
                isFormFlowDismissible = bundle.getBoolean("is_form_flow_dismissible")
            } else {
                isFormFlowDismissible = true
            }
            return FormFragmentArgs(formData, filledFormData, isFormFlowDismissible)
        }
    }
}
