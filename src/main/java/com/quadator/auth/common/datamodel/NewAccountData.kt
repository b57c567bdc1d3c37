/*
 * Sealed sign-up input, either email, password and signup token, or a Google access token, so a
 * `when` over it is exhaustive.
 */
package com.quadator.auth.common.datamodel

sealed class NewAccountData {
    data class PasswordAccountData(val email: String, val password: String, val signupToken: String): NewAccountData()
    data class GoogleAccountData(val accessToken: String): NewAccountData()
}
