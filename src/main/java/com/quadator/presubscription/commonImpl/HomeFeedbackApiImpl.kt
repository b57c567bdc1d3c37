/*
 * Opens the two home feedback screens: the post-positive screen through its own starter, and the
 * pre-subscription screen through an explicit Intent that carries the report-issue flag.
 */
package com.quadator.presubscription.commonImpl

import android.content.Context
import android.content.Intent

import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity
import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity
import com.quadator.presubscription.repository.PreSubscriptionSharedPref

class HomeFeedbackApiImpl(private val preSubSharedPref: PreSubscriptionSharedPref): HomeFeedbackApi {
    override fun goToPostPositiveFeedbackActivity(context: Context) {
        PostPositiveFeedbackActivity.startActivity(context)
    }

    override fun goToPreSubscriptionFeedBackActivity(context: Context, isReportIssueFlow: Boolean) {
        val intent = Intent(context, PreSubscriptionFeedBackActivity::class.java)
        // The extra key string must equal the key PreSubscriptionFeedBackActivity reads, since
        // Intent extras are matched only by that literal.
        intent.putExtra("is_report_issue_flow", isReportIssueFlow)
        context.startActivity(intent)
    }
}
