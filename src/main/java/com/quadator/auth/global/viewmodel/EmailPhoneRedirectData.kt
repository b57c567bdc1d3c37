/*
 * Holds a phone and email for redirects; country code defaults to null.
 */
package com.quadator.auth.global.viewmodel

data class EmailPhoneRedirectData(
    val phone: String,
    val email: String,
    val countryCode: String? = null
)
