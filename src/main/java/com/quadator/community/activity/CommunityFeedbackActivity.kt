/*
 * Collects a star rating, reason options and free-text feedback about the learner community, then
 * submits them. onCreate reads the starting rating from the intent, wires the rating bar and list,
 * and registers observers before asking the view model for feedback details, so the observers are
 * in place when results arrive. The loaded model goes to the Epoxy controller with the current
 * rating, and each rating change updates the title and the controller. Submission sends the
 * controller's selected model's answered options with the text and rating, and the screen closes
 * once the view model reports success.
 */
package com.quadator.community.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.ActivityCommunityFeedbackBinding
import com.quadator.community.epoxy.controller.CommunityFeedbackEpoxyController
import com.quadator.community.viewmodel.CommunityFeedbackViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel.CommunityFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import java.util.LinkedList
import javax.inject.Inject

class CommunityFeedbackActivity : UnAnalyticsAppCompatActivity() {

    val controller = CommunityFeedbackEpoxyController()
    @Inject
    lateinit var viewModel: CommunityFeedbackViewModel
    @Inject
    lateinit var layoutmanager: LinearLayoutManager

    /**
     * Overwritten in onCreate from the intent, so this initial 1 only holds before onCreate runs.
     */
    private var ratingGiven = 1

    private lateinit var binding: ActivityCommunityFeedbackBinding
    @Inject
    lateinit var event: CommunityEvents

    override fun getScreenNameForActivity(): String {
        return "Community Feedback"
    }

    override fun getLPSForActivity(): String {
        return "Community"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing rating_given extra yields 0, not the field's initial 1.
        ratingGiven = intent.getIntExtra("rating_given", 0)
        initViews()
        addObservers()
        viewModel.getFeedbackDetails(getFeedbackType())
    }

    fun initViews() {
        binding.header.setOnBackPress {
            onBackPressed()
        }
        binding.ratingbar.apply {
            setSelectedListener {
                // The listener supplies a zero-based index: index 2 stores rating 3 and shows the
                // third entry of ratingTitle, so that array needs an entry for every selectable
                // index.
                ratingGiven = it + 1
                binding.tvTitleText.text = this@CommunityFeedbackActivity.resources.getStringArray(R.array.ratingTitle)[it]
                controller.setRating(ratingGiven)
            }
            setSelected(ratingGiven)
        }
        binding.rvFeedbackItems.layoutManager = layoutmanager
        binding.rvFeedbackItems.setController(controller)
        binding.btnSendFeedback.setOnClickListener {
            onSubmit()
        }
    }

    fun onSubmit() {
        // Nothing is submitted while the controller has no selected model.
        controller.getCurrentSelectedModel()?.let { current ->
            val acceptedReasonList = LinkedList<String>()
            val rejectedReasonList = LinkedList<String>()
            current.options
                ?.filter {
                    it.value == 1
                }
                ?.forEach {
                    it.name?.let { reason -> acceptedReasonList.add(reason) }
                }
            current.options
                ?.filter {
                    it.value == -1
                }
                ?.forEach {
                    it.name?.let { reason -> rejectedReasonList.add(reason) }
                }

            val feedback = binding.editFeedback.text.toString()
            // Keeps only options the user answered: values 1, null and -1 yield the two options
            // holding 1 and -1. The list is null when the model has no options.
            val likeLists: ArrayList<Option>? = current.options?.filterTo(ArrayList()) { it.value != null }
            viewModel.submitFeedback(
                CommunityFeedbackSubmitModel(
                    feedback, likeLists, current.id,
                    viewModel.privateUser?.uid
                ), ratingGiven, getFeedbackType()
            )
        }
    }

    fun addObservers() {
        viewModel.loading.observeFreshly(this, {
            binding.btnSendFeedback.setLoading(it)
        })
        // Only a true value shows the toast and closes the screen; false is ignored.
        viewModel.feedbackSubmitted.observeFreshly(this, {
            if (it) {
                Toast.makeText(
                    this,
                    getString(R.string.thank_you_for_the_feedback),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        })
        viewModel.communityFeedbackModel.observeFreshly(this, {
            it?.let {
                binding.tvFeedbackHeader.text = it.description
                // The controller gets the rating current at load time, and later changes reach it
                // through setRating in the rating listener.
                controller.setFeedbackModel(it, ratingGiven)
                trackScreenAsLoaded()
            }
        })
    }

    /**
     * The same key is used both to fetch details and to submit, so both requests refer to one
     * feedback type.
     */
    fun getFeedbackType(): String = "learner_community_experience"
}
