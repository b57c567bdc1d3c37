/*
 * Declares one hook that opens the credits home screen from a Context.
 */
package com.quadator.profile.api

import android.content.Context

interface CreditsNavigationInterface {
    fun goToCreditsHomeScreen(context: Context)
}
