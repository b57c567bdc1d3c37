/*
 * Lets callers open the edit profile screen from any Context.
 */
package com.quadator.settings.api

import android.content.Context

interface EditProfileNavigation {
    fun goToEditProfileScreen(context: Context)
}
