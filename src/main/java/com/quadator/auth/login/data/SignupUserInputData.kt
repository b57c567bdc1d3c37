/*
 * Holds the name, email and state entered during signup, all defaulting to empty.
 */
package com.quadator.auth.login.data

data class SignupUserInputData(
    val name: String = "",
    val email: String = "",
    val state: String = "",
)
