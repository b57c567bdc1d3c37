/*
 * Shows a prompt asking the user to rate the app on the Play Store. It logs a viewed event once
 * the view model supplies both user and goal, and a clicked or skipped event for each button. Rate
 * now logs and opens the store listing for this app's own package but leaves the screen open,
 * while close and do it later both log a skip and finish. The view model and event sender are
 * lateinit and must be set before onCreate reaches the listeners and observer.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityPostPositiveFeedbackBinding
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.viewModel.PostPositiveFeedbackViewModel
import dagger.android.support.DaggerAppCompatActivity

class PostPositiveFeedbackActivity : DaggerAppCompatActivity() {
    private lateinit var binding: ActivityPostPositiveFeedbackBinding

    lateinit var preSubEvents: PreSubscriptionEvents

    lateinit var viewModel: PostPositiveFeedbackViewModel

    companion object {
        /**
         * Starts the screen with no extras, so all goal and user data comes from the view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PostPositiveFeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Guards the viewed event so repeated sendEvent emissions log it at most once; the field is
     * not saved, so a recreated activity starts at true again and can log once more.
     */
    private var sendViewEvent = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_positive_feedback)
        binding = ActivityPostPositiveFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            rateNow.setOnClickListener {
                // Goal and user are read from the view model at click time and may be null if they
                // have not loaded yet; the third argument is null in every call here.
                preSubEvents.sendPlayStoreRatingNudgeClicked(
                    viewModel.currentGoal.value as CurrentGoal?,
                    viewModel.privateUser.value as PrivateUser?,
                    null
                )
                // The screen stays open after the store is launched, unlike the two skip paths.
                CommonUtils.openPlayStore(this@PostPositiveFeedbackActivity, packageName)
            }
            closeIcon.setOnClickListener {
                preSubEvents.sendPlayStoreRatingNudgeSkipped(
                    viewModel.currentGoal.value as CurrentGoal?,
                    viewModel.privateUser.value as PrivateUser?,
                    null
                )
                finish()
            }
            doItLater.setOnClickListener {
                preSubEvents.sendPlayStoreRatingNudgeSkipped(
                    viewModel.currentGoal.value as CurrentGoal?,
                    viewModel.privateUser.value as PrivateUser?,
                    null
                )
                finish()
            }
        }
        addListener()
    }

    fun addListener(){
        // The observer follows this activity's lifecycle; each emission is a pair with the user
        // first and the goal second.
        viewModel.sendEvent.observe(this){
            val privateUser = it.first
            val currentGoal = it.second
            // A pair with either value missing is ignored and leaves the flag true, so a later
            // complete pair still logs the view.
            if (privateUser != null && currentGoal != null){
                // The view event is sent only once per activity instance
                if (sendViewEvent) {
                    sendViewEvent = false
                    preSubEvents.sendPlayStoreRatingNudgeViewed(
                        currentGoal, privateUser, null
                    )
                }
            }
        }
    }


}
