/*
 * Hosts the batch rating screen: it loads topic groups and feedback options for the batch and goal
 * ids from the activity intent, shows them through the injected BatchRatingController, and
 * receives each rating change through RatingChangeCallback. A rating either opens a bottom sheet
 * for more detail or submits the topic rating directly, and it reveals the submit button, which
 * sends the controller's free text. Both LiveData streams drive the loading state on the root
 * view.
 */
package com.quadator.planner.batchrating

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.batchrating.TopicGroup
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.planner.R
import com.quadator.planner.databinding.FragmentBatchRatingBinding
import javax.inject.Inject

class BatchRatingFragment : UnAnalyticsFragment(), RatingChangeCallback {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * safe calls.
     */
    private var binding: FragmentBatchRatingBinding? = null
    private var args: BatchRatingFragmentArgs? = null
    @Inject
    lateinit var viewModel: BatchRatingViewModel
    @Inject
    lateinit var controller: BatchRatingController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchRatingBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Arguments are read from the hosting activity's intent extras, not from the fragment's
        // own arguments, with an empty bundle when there are none; this must come before
        // fetchData, which reads args.
        args = BatchRatingFragmentArgs.fromBundle(requireActivity().intent?.extras ?: bundleOf())
        fetchData()
        setupObservers()
    }

    fun fetchData() {
        // Missing ids are sent as empty strings rather than skipping the requests.
        viewModel.fetchTopicGroups(args?.batchUid ?: "")
        viewModel.fetchFeedbackOptions(args?.goalUid ?: "")
    }

    fun setupUI() {
        binding?.recyclerView?.setController(controller)
        // The listener is attached only on API 23 and later and only when the list sits directly
        // in a NestedScrollView; while the content can scroll up, the button's divider is shown,
        // and at the top it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.recyclerView?.parent?.let { parent ->
                if (parent is NestedScrollView) {
                    parent.setOnScrollChangeListener { v, _, _, _, _ ->
                        if (v.canVerticallyScrollUp()) {
                            binding?.unComboButton?.showDivider()
                        } else {
                            binding?.unComboButton?.hideDivider()
                        }
                    }
                }
            }
        }

        binding?.unComboButton?.run {
            setData(
                UnComboButtonData.Single(
                    UnButtonData(
                        getString(R.string.submit),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            setStartButtonClickListener {
                submitFeedback()
            }
        }
    }

    fun submitFeedback() {
        viewModel.submitFeedback(controller.otherReasonText)
    }

    fun setupObservers() {
        viewModel.topicGroupsLiveData.observeFreshly(this) {
            when (it) {
                is ApiState.Success -> {
                    controller.topicGroups = it.data.topicGroups ?: listOf()
                    controller.headerinfo = HeaderInfo(
                        it.data.title,
                        it.data.enrolledAt?.let { DateHelper.getEnrolledForString(it) } ?: ""
                    )
                    // A null otherFeedback is shown as an empty label.
                    controller.feedbackTopText = "${it.data.otherFeedback ?: ""}"
                    binding?.root?.setLoading(false)
                    // The button stays hidden until onRatingChanged shows it; clearing
                    // isSelectionEmpty below also drops the controller's 88-high bottom spacer.
                    binding?.unComboButton?.let {
                        binding?.unComboButton?.hide()
                    }
                    controller.isSelectionEmpty = false
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showToast(it.error.errorMessage)
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
            }
        }

        // Success and error both show a toast and leave the screen, so a failed submission is not
        // retried here.
        viewModel.feedbackSubmissionLiveData.observeFreshly(this) {
            when (it) {
                is ApiState.Success -> {
                    showToast(it.data)
                    binding?.root?.setLoading(false)
                    requireActivity().onBackPressed()
                }
                is ApiState.Error -> {
                    showToast(it.error.errorMessage)
                    binding?.root?.setLoading(false)
                    requireActivity().onBackPressed()
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(true)
                }
            }
        }
    }

    override fun onRatingChanged(topic: TopicGroup, rating: Int) {
        // The rating is matched to a feedback option by its description text; for example, rating
        // 4 picks the option whose description is "4". With no match, nothing is submitted or
        // opened, but the button below still appears.
        val item =
            viewModel.feedbackOptions.firstOrNull {
                it.description == rating.toString()
            }
        item?.let { feedback ->
            if (!feedback.options.isNullOrEmpty()) {
                // Joins author full names with ", " between them and nothing after the last, so
                // two authors give "A B, C D".
                val ratingsString =
                    topic.authors?.mapIndexed { index, entityAuthor ->
                        entityAuthor.firstName + " " + entityAuthor.lastName + if (index == topic.authors?.lastIndex) {
                            ""
                        } else {
                            ", "
                        }
                    }?.joinToString("")

                findNavController().safeNavigate(
                    BatchRatingFragmentDirections.batchRatingFragmentToBatchRatingBsFragment(
                        viewModel.feedbackBSTitle,
                        topic.name + " " + getString(R.string.center_dot) + " " + ratingsString,
                        rating,
                        topic.uid ?: ""
                    )
                )
            } else {
                // Options without sub-choices are submitted at once with an empty reason and an
                // empty set.
                viewModel.submitTopicRating(topic.uid ?: "", feedback, "", emptySet())
            }
        }
        binding?.unComboButton?.show()
        binding?.unComboButton?.showDivider()
        // Set true after any rating change, which makes the controller add its bottom spacer under
        // the now visible button.
        controller.isSelectionEmpty = true
    }

    override fun getScreenNameForFragment(): String {
        return "Batch Rating Fragment"
    }
}
