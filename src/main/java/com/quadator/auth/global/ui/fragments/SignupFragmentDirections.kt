/*
 * Builds the navigation actions that leave the signup screen, each pairing an action resource id
 * with a Bundle of arguments. Callers use the companion factory methods. Two of the actions carry
 * typed arguments in nested classes, and the login action carries only an id. The nested classes
 * turn their constructor fields into Bundle entries each time the navigation library reads them.
 * Their key names must match what the receiving screen reads: GoToOtpVerification writes exactly
 * the five keys that VerifyOTPFragmentArgs.fromBundle requires.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

/**
 * The private constructor means the outer class is never instantiated, so it only scopes the
 * nested direction types and the companion factories.
 */
class SignupFragmentDirections private constructor() {
    class GoToOtpVerification(
        private val phone: String,
        private val countryCode: String,
        private val phoneCode: String,
        private val email: String,
        private val isRegistered: Boolean
    ) : NavDirections {
        /**
         * The navigation controller looks up this action id in the graph to choose the destination
         * screen.
         */
        override val actionId: Int get() = R.id.go_to_otp_verification

        /**
         * Each read builds a new Bundle, so changes a caller makes to the returned Bundle do not
         * affect later reads. All five keys are always written, which satisfies the presence
         * checks in VerifyOTPFragmentArgs.fromBundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putString("countryCode", this.countryCode)
            result.putString("phoneCode", this.phoneCode)
            result.putString("email", this.email)
            result.putBoolean("isRegistered", this.isRegistered)
            return result
        }

        /**
         * Equal only when every field matches. The checks run in declaration order and return
         * false at the first difference.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GoToOtpVerification) {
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
         * Folds the fields with a multiplier of 31:
         * ((((phone·31+countryCode)·31+phoneCode)·31+email)·31+isRegistered), wrapping on Int
         * overflow. A Boolean hashes to 1231 for true and 1237 for false. Instances that are equal
         * by equals always get the same value.
         */
        public override fun hashCode(): Int = phone.hashCode().times(31)
                .plus(countryCode.hashCode()).times(31)
                .plus(phoneCode.hashCode()).times(31)
                .plus(email.hashCode()).times(31)
                .plus(isRegistered.hashCode())

        public override fun toString(): String =
                "GoToOtpVerification(phone=${this.phone}, countryCode=${this.countryCode}, phoneCode=${this.phoneCode}, email=${this.email}, isRegistered=${this.isRegistered})"
    }

    class GoToMobileLoginOtp(
        private val phone: String,
        private val countryCode: String,
        private val phoneCode: String,
        private val backend: String,
        private val email: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.go_to_mobileLoginOtp

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putString("countryCode", this.countryCode)
            result.putString("phoneCode", this.phoneCode)
            result.putString("backend", this.backend)
            // email may be null. Bundle.putString still stores the key with a null value, so a
            // receiver that checks containsKey sees it as present.
            result.putString("email", this.email)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GoToMobileLoginOtp) {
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
            if (this.backend != other.backend) {
                return false
            }
            if (this.email != other.email) {
                return false
            }
            return true
        }

        /**
         * A null email contributes 0 to the hash, so two instances that both have a null email
         * still hash alike.
         */
        public override fun hashCode(): Int = phone.hashCode().times(31)
                .plus(countryCode.hashCode()).times(31)
                .plus(phoneCode.hashCode()).times(31)
                .plus(backend.hashCode()).times(31)
                .plus(email?.hashCode() ?: 0)

        public override fun toString(): String =
                "GoToMobileLoginOtp(phone=${this.phone}, countryCode=${this.countryCode}, phoneCode=${this.phoneCode}, backend=${this.backend}, email=${this.email})"
    }

    companion object {
        /**
         * Carries no arguments; ActionOnlyNavDirections supplies only the login action id.
         */
        public fun goToLogin(): NavDirections = ActionOnlyNavDirections(R.id.go_to_login)

        /**
         * Declared to return NavDirections, so callers do not depend on the nested class type.
         */
        public fun goToOtpVerification(
            phone: String,
            countryCode: String,
            phoneCode: String,
            email: String,
            isRegistered: Boolean
        ): NavDirections = GoToOtpVerification(
            phone = phone,
            countryCode =  countryCode,
            phoneCode = phoneCode,
            email = email,
            isRegistered = isRegistered
        )

        public fun goToMobileLoginOtp(
            phone: String,
            countryCode: String,
            phoneCode: String,
            backend: String,
            email: String?
        ): NavDirections = GoToMobileLoginOtp(
            phone = phone,
            countryCode = countryCode,
            phoneCode = phoneCode,
            backend = backend,
            email = email
        )
    }
}
