/*
 * Opens the test report screen. The companion start helper packs the test uid, an optional session
 * uid and an evaluation flag into an Intent under fixed string keys and launches the activity.
 * onCreate only inflates the report layout.
 */
package com.quadator.testfeature.test_report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.testfeature.R

@WebDeepLink
class TestReportActivity : UnAnalyticsAppCompatActivity() {
    companion object {
        /**
         * evaluationAvailable defaults to false, so callers that omit it still send the key with a
         * false value.
         */
        fun start(
            context: Context,
            testUid: String,
            sessionUid: String?,
            evaluationAvailable: Boolean = false
        ) {
            Intent(context, TestReportActivity::class.java).also {
                it.putExtra("test_uid", testUid)
                // A null sessionUid is still stored under its key, with a null value.
                it.putExtra("session_uid", sessionUid)
                it.putExtra("evaluation_available", evaluationAvailable)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_report)
    }
}
