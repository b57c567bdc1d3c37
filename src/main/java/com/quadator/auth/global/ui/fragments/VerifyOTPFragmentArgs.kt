/*
 * Rebuilds the OTP verification screen's five arguments from a Bundle and gives them value
 * equality. fromBundle is the entry point. It first sets the class loader, then reads the keys in
 * a fixed order. The first key that is missing, or that holds null where a value is required,
 * throws IllegalArgumentException, and later keys are never checked. The key names match the ones
 * SignupFragmentDirections.GoToOtpVerification writes.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyOTPFragmentArgs(
    val phone: String,
    val countryCode: String,
    val phoneCode: String,
    val email: String,
    val isRegistered: Boolean
) : NavArgs {
    /**
     * Compares all five properties in order and returns false at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerifyOTPFragmentArgs) {
            return false
        }
        if (this.phone != other.phone) {
            return false
        }
        if (this.countryCode != other.countryCode) {
            return false
        }
        if (this.phoneCode != other.phoneCode) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.isRegistered != other.isRegistered) {
            return false
        }
        return true
    }

    /**
     * Uses the same 31-multiplier fold as GoToOtpVerification, so both types hash the same field
     * values the same way.
     */
    public override fun hashCode(): Int = phone.hashCode().times(31)
            .plus(countryCode.hashCode()).times(31)
            .plus(phoneCode.hashCode()).times(31)
            .plus(email.hashCode()).times(31)
            .plus(isRegistered.hashCode())

    public override fun toString(): String =
            "VerifyOTPFragmentArgs(phone=${this.phone}, countryCode=${this.countryCode}, phoneCode=${this.phoneCode}, email=${this.email}, isRegistered=${this.isRegistered})"

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VerifyOTPFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(VerifyOTPFragmentArgs::class.java.getClassLoader())
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __phoneCode : String?
            if (bundle.containsKey("phoneCode")) {
                __phoneCode = bundle.getString("phoneCode")
                if (__phoneCode == null) {
                    throw IllegalArgumentException("Argument \"phoneCode\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // A Boolean cannot be null, so only the key's presence is checked here.
            val __isRegistered : Boolean
            if (bundle.containsKey("isRegistered")) {
                __isRegistered = bundle.getBoolean("isRegistered")
            }
            else {
                throw IllegalArgumentException("Required argument \"isRegistered\" is missing and does not have an android:defaultValue")
            }
            // Every branch that could leave a local unset or null has already thrown, so smart
            // casts let these values pass as non-null constructor arguments.
            return VerifyOTPFragmentArgs(__phone, __countryCode, __phoneCode, __email, __isRegistered)
        }
    }
}
