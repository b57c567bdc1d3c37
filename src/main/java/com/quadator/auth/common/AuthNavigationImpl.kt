/*
 * Turns navigation requests into activity starts and builds the bottom-sheet fragment. The global
 * login screen is opened directly with an Intent. The legacy login screen and the bottom sheet are
 * left to their own static factory methods.
 */
package com.quadator.auth.common

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.constants.DEFERRED_URL
import com.quadator.auth.global.ui.GlobalLoginActivity
import com.quadator.auth.login.ui.LoginActivity
import com.quadator.auth.login.ui.fragment.TrueCallerLoginBottomSheet

class AuthNavigationImpl : AuthNavigation {

    override fun gotoGlobalLogin(
        context: Context,
        clearTask: Boolean,
        passwordLoginRedirectEmail: String?,
        deferredUrl: String?
    ) {
        val intent = Intent(context, GlobalLoginActivity::class.java)
        // This extra key is a string literal, while the deferred URL uses a shared constant, so
        // the receiving activity must read this exact literal. Null values are still put.
        intent.putExtra("password_login_redirect_email", passwordLoginRedirectEmail)
        intent.putExtra(DEFERRED_URL, deferredUrl)
        if (clearTask) {
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. The
            // pair finishes the current task's activities so the login screen becomes its only
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun gotoLegacyLogin(
        context: Context,
        email: String?,
        phone: String?,
        source: String?,
        isEmailEnabled: Boolean?,
        isPhoneEnabled: Boolean?,
        isFromDeepLink: Boolean
    ) {
        // Every argument is passed through unchanged, so these defaults come only from the
        // interface.
        LoginActivity.startActivity(
            context,
            email,
            phone,
            source,
            isEmailEnabled,
            isPhoneEnabled,
            isFromDeepLink
        )
    }

    override fun getTrueCallerBottomSheet(
        phoneNo: String?,
        isSmsFlow: Boolean
    ): AppCompatDialogFragment {
        // The fragment is returned but not shown, so the caller must show it with its own
        // FragmentManager.
        return TrueCallerLoginBottomSheet.newInstance(phoneNo, isSmsFlow)
    }
}
