/*
 * Holds the arguments the language fragment is opened with and rebuilds them from a Bundle by
 * string keys. Only user_language_code is required. The two flags fall back to false and the
 * redirection data falls back to null when their keys are absent.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.testfeature.util.TestLanguageSelectionRedirectionData

import java.io.Serializable

data class TestSeriesLanguageFragmentArgs(
    val userLanguageCode: Int,
    val comingFromIntro : Boolean = false,
    val isD7Flow: Boolean = false,
    val redirectionData : TestLanguageSelectionRedirectionData?=null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestSeriesLanguageFragmentArgs {
            // Setting the class loader lets a Parcelable redirection object be unmarshalled with
            // the app's own classes.
            bundle.classLoader = TestSeriesLanguageFragmentArgs::class.java.classLoader
            val userLanguageCode: Int
            // The key check matters because getInt returns 0 for an absent key. A missing key
            // throws instead of passing 0 on silently.
            if (bundle.containsKey("user_language_code")) {
                userLanguageCode = bundle.getInt("user_language_code")
            } else {
                throw IllegalArgumentException("Required argument \"user_language_code\" is missing and does not have an android:defaultValue")
            }
            val comingFromIntro =
                if (bundle.containsKey("coming_from_intro")) bundle.getBoolean("coming_from_intro") else false
            val is_d7_flow =
                if (bundle.containsKey("is_d7_flow")) bundle.getBoolean("is_d7_flow") else false
            val redirectionData = if (bundle.containsKey("redirection_data")) {
                when {
                    // This checks the class itself, not the stored value, so the result is the
                    // same on every call. A class that is neither Parcelable nor Serializable
                    // throws even when the stored value is null.
                    Parcelable::class.java.isAssignableFrom(TestLanguageSelectionRedirectionData::class.java) || Serializable::class.java.isAssignableFrom(
                        TestLanguageSelectionRedirectionData::class.java
                    ) -> {
                        // A key that is present but holds null gives null through the nullable
                        // cast.
                        bundle.get("redirection_data") as TestLanguageSelectionRedirectionData?
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            TestLanguageSelectionRedirectionData::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            } else {
                null
            }
            // The arguments are positional, so their order must match the constructor's
            // parameters.
            return TestSeriesLanguageFragmentArgs(
                userLanguageCode,
                comingFromIntro,
                is_d7_flow,
                redirectionData
            )
        }
    }
}
