/*
 * Hosts the subscription feedback flow. It is started through open() with a rating and an item id,
 * then inflates its binding, subscribes to the view model's LiveData and asks the view model for
 * the first fragment. Every fragment the view model emits replaces the one in the container. The
 * thanks and Play Store fragments also hide the chrome and delete the item, and the thanks
 * fragment closes the screen after five seconds. The send button only raises a view model flag and
 * shows loading, which is cleared when a submit response is emitted.
 */
package com.quadator.unacademyhome.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quadator.unacademyhome.databinding.ActivityFeedbackBinding
import com.quadator.unacademyhome.feedback.fragment.FeedbackPlayStoreFragment
import com.quadator.unacademyhome.feedback.fragment.FeedbackThanksFragment
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponse
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class FeedbackActivity : DaggerAppCompatActivity() {

    private lateinit var feedBackActivityBinding: ActivityFeedbackBinding
    /**
     * Created only when the thanks fragment is shown, which is why onDestroy checks isInitialized
     * before using it.
     */
    lateinit var handler: Handler

    @Inject
    lateinit var viewModel: FeedbackViewModel
    private lateinit var itemId: String

    companion object {
        private const val RATING_GIVEN = "RATING_GIVEN"
        private const val ITEM_ID = "ITEM_ID"

        /**
         * Both extras are read back in initView; a missing rating falls back to 0 and a missing id
         * to an empty string.
         */
        fun open(context: Context, ratingGiven: Int, id: String) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.apply {
                putExtra(RATING_GIVEN, ratingGiven)
                putExtra(ITEM_ID, id)
            }

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedBackActivityBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(feedBackActivityBinding.root)
        // Observers are registered before initView triggers the first load; LiveData only delivers
        // while the activity is at least started, so itemId is already set when onChanged runs.
        observeLiveData()
        initView()
    }

    fun observeLiveData() {
        viewModel.loadFragment.observe(this, object : Observer<Fragment?> {
            override fun onChanged(fragment: Fragment?) {

                // Null emissions are ignored, so neither the container nor the chrome changes.
                fragment?.let {
                    // Any other fragment type, such as the initial learning feedback fragment, is
                    // swapped in without hiding the title bar or bottom container.
                    when (fragment) {
                        is FeedbackThanksFragment -> {
                            feedBackActivityBinding.feedbackTitleBar.visibility = View.GONE
                            feedBackActivityBinding.feedbackBottomContainer.visibility = View.GONE
                            viewModel.deleteItem(itemId)

                            handler = Handler()
                            if (::handler.isInitialized) {
                                // Closes the activity 5000 ms after the thanks screen appears;
                                // onDestroy removes this callback so it cannot fire after the
                                // activity is destroyed.
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        finish()
                                    }
                                }, 5000)
                            }
                        }
                        is FeedbackPlayStoreFragment -> {
                            feedBackActivityBinding.feedbackTitleBar.visibility = View.GONE
                            feedBackActivityBinding.feedbackBottomContainer.visibility = View.GONE
                            viewModel.deleteItem(itemId)
                        }
                    }
                    // Replaced without addToBackStack, so back does not return to the previous
                    // feedback step.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            feedBackActivityBinding.feedbackFragContainer.id,
                            fragment
                        ).commit()
                }

            }
        })

        viewModel.plusSubscriptionFeedbackSubmit.observe(
            this,
            object : Observer<PlusSubscriptionFeedbackSubmitresponse?> {
                override fun onChanged(submitresponse: PlusSubscriptionFeedbackSubmitresponse?) {
                    // Cleared on any emission, including a null response, so the button stops
                    // loading whatever the outcome.
                    feedBackActivityBinding.sendFeedback.loading = false
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun initView() {
        feedBackActivityBinding.feedbackBack.setOnClickListener { finish() }
        // A missing id becomes an empty string, and that value is what deleteItem later receives.
        this.itemId = intent.getStringExtra(ITEM_ID) ?: ""
        val ratingGiven = intent.getIntExtra(RATING_GIVEN, 0)
        viewModel.loadFragment(FragmentLearningFeedback.newInstance(ratingGiven))

        feedBackActivityBinding.sendFeedback.setOnClickListener {
            feedBackActivityBinding.sendFeedback.loading = true
            // The actual submission is handled by the view model; its result returns through
            // plusSubscriptionFeedbackSubmit.
            viewModel.submitFeedback = true
        }
    }
}
