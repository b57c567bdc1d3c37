/*
 * Shows a prompt asking the user to rate the app on the Play Store and sends analytics when the
 * prompt is viewed, clicked or skipped. onCreate sets up the view binding, wires the buttons and
 * starts observing the view model. Click handlers read the view model's current goal and user at
 * click time. The viewed event instead waits on the sendEvent pair. Only the rate button leaves
 * the screen open, and both skip buttons finish the activity.
 */
package com.quadator.presubscription.feedback.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityPostPositiveFeedbackBinding
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class PostPositiveFeedbackActivity : DaggerAppCompatActivity() {
    private lateinit var binding: ActivityPostPositiveFeedbackBinding
    @Inject
    lateinit var viewModel: PostPositiveFeedbackViewModel

    @Inject
    lateinit var preSubEvents: PreSubscriptionEvents
    /**
     * Makes the viewed event fire once per activity instance. It is not saved in state, so a
     * recreated activity sends it again.
     */
    private var sendViewEvent = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_positive_feedback)

        binding = ActivityPostPositiveFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeClickListeners()
        addListener()
    }

    private fun initializeClickListeners() {
        binding.rateNow.setOnClickListener {
            // The value may still be null if it has not loaded yet. Null is passed through rather
            // than blocking the event.
            preSubEvents.sendPlayStoreRatingNudgeClicked(
                viewModel.currentGoal.value,
                viewModel.privateUser.value,
                null
            )
            // The activity is not finished here, so returning from the store shows the prompt
            // again.
            CommonUtils.openPlayStore(this, packageName)
        }
        binding.closeIcon.setOnClickListener {
            preSubEvents.sendPlayStoreRatingNudgeSkipped(
                viewModel.currentGoal.value,
                viewModel.privateUser.value,
                null
            )
            finish()
        }
        binding.doItLater.setOnClickListener {
            preSubEvents.sendPlayStoreRatingNudgeSkipped(
                viewModel.currentGoal.value,
                viewModel.privateUser.value,
                null
            )
            finish()
        }
    }

    fun addListener() {
        // The "viewed" event is sent only once, as soon as both user and goal are available
        viewModel.sendEvent.observe(this) { pairData ->
            pairData.let {
                // it.second is passed where the click events pass the goal, and it.first where
                // they pass the user.
                if (it.first != null && it.second != null && sendViewEvent) {
                    sendViewEvent = false
                    preSubEvents.sendPlayStoreRatingNudgeViewed(
                        it.second!!,
                        it.first!!,
                        null
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Adds no extras, because the screen gets all its data from the injected view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PostPositiveFeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
