/*
 * Hosts the feedback screen: it inflates the layout, hands the intent's args and event data to the
 * injected view model, then shows an error bottom sheet for each emitted error.
 */
package com.quadator.livementorship.feedback

import android.os.Bundle
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.args.RCFeedbackArgs
import javax.inject.Inject

class RCFeedbackActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var viewModel: RCFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rc_feedback)
        // viewModel is lateinit, so it must already be injected here or this access throws.
        viewModel.initData(
            intent.getParcelableExtra<RCFeedbackArgs>(DATA),
            intent.getSerializableExtra(KEY_SEGMENT_EVENT_DATA) as HashMap<String, Any>?
        )
        // Each error is a pair: the first part supplies the message and description, and the
        // second is passed straight to the sheet.
        viewModel.errorLiveData.observe(this) {
            ErrorBottomSheet.show(
                supportFragmentManager, it.first.errorMessage, it.first.errorMessageDesc, it.second,
                R.drawable.ic_spot_bs_something_went_wrong
            )
        }
    }

    companion object {
        const val DATA = "data"
        const val KEY_SEGMENT_EVENT_DATA = "events_data"
    }
}
