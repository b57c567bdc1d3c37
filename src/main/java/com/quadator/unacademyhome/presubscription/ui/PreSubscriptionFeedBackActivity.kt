/*
 * Collects free-text feedback, sends it through the view model and swaps the form for a completion
 * view once sending is done. The click listener checks the length and starts sending, the
 * loading-state LiveData drives the button spinner and the success view, and a handler created at
 * send time closes the screen five seconds after success, with its pending callbacks removed on
 * destroy.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.Observer

import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityPreSubscriptionFeedBackBinding
import com.quadator.unacademyhome.databinding.FeedBackCompleteBinding
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class PreSubscriptionFeedBackActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: PreSubscriptionFeedBackViewModel

    private lateinit var binding: ActivityPreSubscriptionFeedBackBinding
    /**
     * Created only when feedback passes the length check; until then the isInitialized checks skip
     * the delayed close and the cleanup.
     */
    lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreSubscriptionFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setOnClickListners()
        addObservers()
    }

    fun addObservers() {
        viewModel.loadingState.observe(this, Observer {
            // 1 = sending, 2 = sent
            when (it) {
                1 -> {
                    binding.sendFeedback.setLoading(true)
                }
                2 -> {
                    binding.sendFeedback.setLoading(false)
                    showFeedbackSubmitSuccess()
                }
            }
        })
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

        val inflater = LayoutInflater.from(this)
        // Inflated without attaching so the root's layout params are applied, then added by hand
        // as the last child of the root.
        val unDsBinding = FeedBackCompleteBinding.inflate(inflater, binding.root, false)

        binding.root.addView(unDsBinding.root)

        // Without a handler the completion view simply stays until the user leaves.
        if (::handler.isInitialized) {
            handler.postDelayed({
                finish()
            }, 5000)
        }
    }

    fun checkAndSendFeedBackData() {
        val feedBackText = binding.feedbackEditText.text.toString()
        // Example: a 9-character text shows the toast and sends nothing, while 10 characters sends
        // it; spaces count toward the length.
        if (feedBackText.length >= 10) {
            viewModel.sendUserFeedBackData(feedBackText)
            // Handler() binds to the calling thread's looper, here the main thread, so the delayed
            // finish runs on the UI thread.
            handler = Handler()
        } else {
            Toast.makeText(this, resources.getString(R.string.minimim_ten_characters), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed finish so it cannot fire after the activity is destroyed.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}
