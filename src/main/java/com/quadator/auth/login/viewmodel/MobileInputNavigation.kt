/*
 * Carries a screen type number with optional data for mobile input navigation.
 */
package com.quadator.auth.login.viewmodel

data class MobileInputNavigation(
    val screenType: Int,
    val data: MobileInputNavigationData?
)
