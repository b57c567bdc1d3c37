/*
 * Carries one boolean flag as an immutable value with structural equality.
 */
package com.quadator.home.api.data

data class NavigateToStoreTab(
    val goToStoreTab: Boolean
)
