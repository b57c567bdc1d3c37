/*
 * Pairs a screen type code with an optional payload for email-input navigation.
 */
package com.quadator.auth.login.viewmodel

data class EmailInputNavigation(
    val screenType: Int,
    val data: EmailInputNavigationData?,
)
