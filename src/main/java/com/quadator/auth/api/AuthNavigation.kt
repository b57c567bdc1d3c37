/*
 * Declares how other code opens the login screens and gets the caller-check bottom sheet, without
 * depending on their activity or fragment classes.
 */
package com.quadator.auth.api

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment

interface AuthNavigation {

    fun gotoGlobalLogin(
        context: Context,
        clearTask: Boolean = false,
        passwordLoginRedirectEmail: String? = null,
        deferredUrl: String? = null
    )

    /**
     * The enabled flags are nullable but default to false.
     */
    fun gotoLegacyLogin(
        context: Context,
        email: String? = null,
        phone: String? = null,
        source: String? = null,
        isEmailEnabled: Boolean? = false,
        isPhoneEnabled: Boolean? = false,
        isFromDeepLink: Boolean = false
    )

    fun getTrueCallerBottomSheet(
        phoneNo: String?,
        isSmsFlow: Boolean
    ): AppCompatDialogFragment
}
