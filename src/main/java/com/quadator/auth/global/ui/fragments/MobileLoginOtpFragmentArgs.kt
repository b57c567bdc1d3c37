/*
 * Holds five string arguments for a fragment and rebuilds them from a Bundle. fromBundle reads the
 * keys in declaration order and throws IllegalArgumentException at the first one that fails, so
 * later keys are never checked. phone, countryCode, phoneCode and backend must be present and
 * non-null. email may be null, but its key must still be present.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileLoginOtpFragmentArgs(
    val phone: String,
    val countryCode: String,
    val phoneCode: String,
    val backend: String,
    val email: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileLoginOtpFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so
            // unparcelling uses the app's loader.
            bundle.classLoader = MobileLoginOtpFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // containsKey alone does not prove a value: a key explicitly mapped to null passes
                // containsKey but is rejected here.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __phoneCode : String?
            if (bundle.containsKey("phoneCode")) {
                __phoneCode = bundle.getString("phoneCode")
                if (__phoneCode == null) {
                    throw IllegalArgumentException("Argument \"phoneCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            val __backend : String?
            if (bundle.containsKey("backend")) {
                __backend = bundle.getString("backend")
                if (__backend == null) {
                    throw IllegalArgumentException("Argument \"backend\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backend\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                // Unlike the other four, a null value is accepted. A bundle with "email" mapped to
                // null yields email = null, while a bundle without the "email" key throws.
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally, so this order must match the constructor's parameter
            // order.
            return MobileLoginOtpFragmentArgs(__phone, __countryCode, __phoneCode, __backend, __email)
        }
    }
}
