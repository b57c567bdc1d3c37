/*
 * Activity that inflates its feedback layout through a view binding and shows it. The companion
 * holds string key constants and a Navigation enum, none of which onCreate reads.
 */
package com.quadator.feedback.learner

import android.os.Bundle

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.feedback.databinding.ActivityLearnerFeedbackBinding
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel
import javax.inject.Inject

class LearnerFeedbackActivity : UnAnalyticsAppCompatActivity() {
    /**
     * Field-injected and lateinit, so reading it before injection runs throws instead of returning
     * null.
     */
    @Inject
    lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding inflates with the activity's own layoutInflater, and its root becomes the
        // content view, so no layout resource id is passed.
        val binding: ActivityLearnerFeedbackBinding = ActivityLearnerFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val FEEDBACK_TYPE = "feedback_type"

        const val IS_DEEP_LINK_FLAG = "is_deep_link_flag"
        const val ENTITY_UID = "entity_uid"
        const val ENTITY_TYPE = "entity_type"
        const val ENTITY_TITLE = "entity_title"
        const val NAV_TYPE = "navigationType"
        const val RATING_GIVEN = "RATING_GIVEN"
        const val OBJECT_UID = "object_uid"
        const val ITEM_ID = "ITEM_ID"

        /**
         * These camelCase keys differ in spelling from the snake_case entity keys above.
         */
        const val DEEP_LINK_URI = "deep_link_uri"
        const val DEEPLINK_ENTITY_TYPE = "entityType"
        const val DEEPLINK_ENTITY_TITLE = "entityTitle"

        enum class Navigation { NO_RATING, WITH_RATING, UNKNOWN, PLAYSTORE_FRAGMENT, THANKS_FRAGMENT }
    }
}
