/*
 * Callback fired when a feedback option is toggled, given its possibly null id.
 */
package com.quadator.featureactivation.offlinecenter.listener

interface FeedbackOptionCheckedListener {
	fun onFeedbackToggled(feedbackOption: Int?)
}
