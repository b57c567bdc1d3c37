/*
 * Base screen for the recommendation step, with subclasses supplying the list setup in
 * setController and the card and header callbacks. The view binding is inflated first. Then
 * setController runs, then the observers on the shared RecommendationViewModel are attached. Those
 * observers auto-complete enrollment for recorded goals, show errors and drive the done button's
 * loading state. updateButtonStyle shows the bottom bar and wires the done button so a tap logs an
 * analytics event and asks the view model to enroll in the given batch or course ids.
 */
package com.quadator.consumption.setup.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.setup.common.utils.showCertainErrorBottomSheet
import com.quadator.consumption.setup.databinding.BatchRecommendationFragmentBinding
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents
import com.quadator.consumption.setup.recommendation.ui.listener.BatchCourseCardListener
import com.quadator.consumption.setup.recommendation.ui.listener.HeaderListener
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import javax.inject.Inject

/**
 * Dependencies are field-injected, so they must be set before onViewCreated runs, because
 * addObservers reads viewModel there.
 */
abstract class RecommendationFragment : UnAnalyticsFragment(), BatchCourseCardListener, HeaderListener {
    @Inject
    lateinit var viewModel: RecommendationViewModel

    /**
     * Assigned only in onCreateView; reading it earlier, for example via bottomButtonVisibility,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BatchRecommendationFragmentBinding

    @Inject
    lateinit var navigator: RecommendationNavigator

    @Inject
    lateinit var recommendationEvents: RecommendationEvents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BatchRecommendationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass controller is set up before observers are attached, so anything the
        // observers trigger finds the controller ready.
        setController()
        addObservers()
    }

    open fun addObservers() {
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            // Recorded goals skip onboarding and count as enrolled
            if (it?.isRecordedGoal.orFalse()) {
                viewModel.onboardingSkipped()
                // postValue sets the value asynchronously on the main thread, so observers of
                // enrollmentCompleted see it after this callback returns.
                viewModel.enrollmentCompleted.postValue(true)
            }
        }
        viewModel.showError.observeFreshly(viewLifecycleOwner) {
            // The error pair's first and second values are passed straight through to the bottom
            // sheet helper.
            showCertainErrorBottomSheet(it.first, it.second)
        }
        viewModel.enrollmentOngoing.observeFreshly(viewLifecycleOwner) {
            // A null value counts as false, so the button stops showing loading.
            binding.doneButton.setLoading(it.orFalse())
        }
    }

    abstract fun setController()

    override fun getLPSForFragment(): String {
        return "Recommendations"
    }

    /**
     * The divider and the done button are always toggled together.
     */
    fun bottomButtonVisibility(show: Boolean) {
        if (show) {
            binding.bottomDivider.show()
            binding.doneButton.show()
        } else {
            binding.bottomDivider.hide()
            binding.doneButton.hide()
        }
    }

    fun updateButtonStyle(
        label: String,
        isSecondaryButton: Boolean,
        uIdList: List<String>?,
        isBatch: Boolean
    ) {
        // Every call makes the bottom bar visible before restyling it.
        bottomButtonVisibility(true)
        binding.doneButton.apply {
            setText(label)
            if (isSecondaryButton) {
                setButtonType(UnButtonNew.ButtonType.SECONDARY)
            } else {
                setButtonType(UnButtonNew.ButtonType.PRIMARY)
            }
            // Each call replaces the previous listener, so the last call's ids and mode win. If
            // uIdList is null, a tap does nothing. The analytics event is sent before enrollment
            // starts, and it reads the goal and enrolledBatchCount at tap time.
            setOnClickListener {
                uIdList?.let { uids ->
                    if (isBatch) {
                        recommendationEvents.batchAdditionCompleted(viewModel.currentGoal.value, viewModel.enrolledBatchCount)
                        viewModel.enrollInBatches(uids)
                    } else {
                        recommendationEvents.courseAdditionCompleted(viewModel.currentGoal.value)
                        viewModel.enrollInCourses(uids)
                    }
                }
            }
        }
    }
}
