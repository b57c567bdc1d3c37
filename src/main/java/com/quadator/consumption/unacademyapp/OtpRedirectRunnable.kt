/*
 * Opens OTP verification for the consumer's phone, using "in" as the country code and "91" as the
 * phone code when no country is selected.
 */
package com.quadator.consumption.unacademyapp

class OtpRedirectRunnable(private val sent: OtpSentConsumer) : Runnable {
    override fun run() {
        sent.activity.redirectToOTPVerificationActivity(
            (sent.activity.selectedCountryInfo?.code ?: "in"),
            (sent.activity.selectedCountryInfo?.phone_code ?: "91"),
            sent.phone
        )
    }
}
