/*
 * Carries one signup navigation request: a numeric screen type plus optional payload.
 */
package com.quadator.auth.login.viewmodel

data class SignupInfoNavigation(
    val screenType: Int,
    val data: SignupInfoNavigationData?
)
