/*
 * Holds an email and a private country code, both compared by equality.
 */
package com.quadator.auth.global.viewmodel

data class EmailSignupRedirectData(
    val email: String,
    private val countryCode: String
)
