/*
 * Builds the success screen's typed navigation arguments from a Bundle. Both keys are optional: a
 * missing "data" gives null and a missing "hasInitiatedRequest" gives false, matching the
 * constructor defaults.
 */
package com.quadator.loans.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.loans.data.local.LoanSuccessIntentData
import java.io.Serializable

data class LoansSuccessFragmentArgs(
    val data: LoanSuccessIntentData? = null,
    val hasInitiatedRequest: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoansSuccessFragmentArgs {
            // Sets the class loader so a Parcelable or Serializable value can be unmarshalled with
            // this module's classes.
            bundle.setClassLoader(LoansSuccessFragmentArgs::class.java.classLoader)
            val __data : LoanSuccessIntentData?
            if (bundle.containsKey("data")) {
                // The value is read untyped and cast, which works only for Parcelable or
                // Serializable types; any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoanSuccessIntentData::class.java)) {
                    // A key that is present but holds null also yields null.
                    __data = bundle.get("data") as LoanSuccessIntentData?
                } else {
                    throw UnsupportedOperationException(LoanSuccessIntentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            val __hasInitiatedRequest : Boolean
            if (bundle.containsKey("hasInitiatedRequest")) {
                __hasInitiatedRequest = bundle.getBoolean("hasInitiatedRequest")
            } else {
                __hasInitiatedRequest = false
            }
            return LoansSuccessFragmentArgs(__data, __hasInitiatedRequest)
        }
    }
}
