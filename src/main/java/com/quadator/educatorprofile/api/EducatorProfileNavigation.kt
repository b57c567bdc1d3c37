/*
 * Declares the navigation contract; the default arguments apply to every caller that omits them.
 */
package com.quadator.educatorprofile.api

import android.content.Context

interface EducatorProfileNavigation {
    fun goToEducatorProfileScreen(context: Context, userName: String, isFromAndroid: Boolean = true,lpss: String? = null)
}
