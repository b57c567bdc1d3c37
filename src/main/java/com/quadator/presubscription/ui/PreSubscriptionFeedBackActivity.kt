/*
 * Collects free-text feedback and sends it through the view model when it has at least ten
 * characters. The view model's loading state drives the UI: 1 puts the send button into loading,
 * and 2 clears it and swaps the form for a completion view. That swap also logs a submission event
 * and schedules the screen to close after five seconds. The handler is created only when a send is
 * issued, and onDestroy drops its pending callbacks so the delayed finish cannot run afterwards.
 */
package com.quadator.presubscription.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.Toast
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityPreSubscriptionFeedBackBinding
import com.quadator.presubscription.databinding.FeedBackCompleteBinding
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.viewModel.PreSubscriptionFeedBackViewModel
import dagger.android.support.DaggerAppCompatActivity

class PreSubscriptionFeedBackActivity : DaggerAppCompatActivity() {
    private lateinit var binding: ActivityPreSubscriptionFeedBackBinding
    lateinit var viewModel: PreSubscriptionFeedBackViewModel
    lateinit var handler : Handler

    lateinit var preSubEvents : PreSubscriptionEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreSubscriptionFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnClickListners()
        addObservers()
    }

    fun addObservers() {
        viewModel.loadingState.observe(this){
            // 1: loading started, 2: loading finished
            when (it){
                1 -> {
                    binding.sendFeedback.setLoading(true)
                }
                2 -> {
                    binding.sendFeedback.setLoading(false)
                    showFeedbackSubmitSuccess()

                }
            }
        }
    }

    fun setOnClickListners() {
        binding.sendFeedback.setOnClickListener {
            checkAndSendFeedBackData()
        }
        binding.feedbackBack.setOnClickListener {
            finish()
        }

    }

    fun showFeedbackSubmitSuccess() {
        binding.feedbackTitleBar.hide()
        binding.emojiContent.hide()
        binding.feedbackInput.hide()
        binding.feedbackBottomContainer.hide()
        // Inflated with attachToRoot false and then added explicitly, so it is appended after the
        // root's existing, now hidden, children.
        FeedBackCompleteBinding.inflate(
            LayoutInflater.from(this), binding.root, false
        ).root.also {
            binding.root.addView(it)
        }
        // Only the goal is passed, read from the view model at the moment loading finishes.
        preSubEvents.sendRatingFeedbackChoicesSubmitted(
            viewModel.currentGoal,
            null
        )
        // The guard is needed because handler is lateinit; if state 2 arrives before any send from
        // this instance, no auto-close is scheduled.
        if (this::handler.isInitialized) {
            // The 5000 ms delay keeps the completion view visible for five seconds before the
            // screen closes.
            handler.postDelayed(
                {
                    finish()
                },
                5000
            )
        }
    }

    fun checkAndSendFeedBackData() {
        val feedbackInput  = binding.feedbackEditText.text.toString()
        // The length counts every character including spaces, e.g. "too short!" has 10 and is
        // sent, while nine characters only shows the toast.
        if(feedbackInput.length >= 10) {
            viewModel.sendUserFeedBackData(feedbackInput)
            // Assigned only on this path, so the auto-close and the cleanup in onDestroy apply
            // only after a send was issued.
            handler = Handler()
        }else{
            Toast.makeText(
                this,resources.getString(R.string.minimim_ten_characters),Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including the
        // delayed finish.
        if (this::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }

}
