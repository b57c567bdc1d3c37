/*
 * Opens the credits home screen with an explicit intent for CreditsHomeActivity, from the context
 * the caller passes.
 */
package com.quadator.profile.credit

import android.content.Context
import android.content.Intent
import com.quadator.profile.api.CreditsNavigationInterface

class CreditsNavigation: CreditsNavigationInterface {
    override fun goToCreditsHomeScreen(context: Context) {
        context.startActivity(Intent(context,CreditsHomeActivity::class.java))
    }
}
