/*
 * Opens ReferralActivity, either plainly or with extras asking it to show reward details for a
 * referral user type. getReferralIntent is the single place where the target activity is named.
 */
package com.quadator.referral

import android.content.Context
import android.content.Intent
import com.quadator.referral.api.ReferralNavigation

class ReferralNavigationImpl : ReferralNavigation {
    override fun goToReferralScreen(context: Context) {
        context.startActivity(getReferralIntent(context))
    }

    override fun getReferralIntent(context: Context): Intent = Intent(context, ReferralActivity::class.java)

    override fun goToRewardDetailsScreen(context: Context, referralUserType: String?) {
        getReferralIntent(context).apply {
            putExtra("redirect_to_rewards", true)
            putExtra("referral_user_type", referralUserType)
            putExtra("referral_switch_user_tab", true)
            context.startActivity(this)
        }
    }
}
