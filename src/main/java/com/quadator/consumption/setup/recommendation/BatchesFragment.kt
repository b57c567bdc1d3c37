/*
 * Shows recommended batches in a list and turns card taps into analytics events, view model
 * updates and navigation. Batch lists from the shared view model are pushed into the epoxy
 * controller, and the selected-batch list decides whether the bottom button shows a continue
 * action or is hidden. The controller is built lazily on first access, because it reads the
 * context and view model, which only exist once the fragment is set up.
 */
package com.quadator.consumption.setup.recommendation

import android.content.Intent

import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.epoxyController.BatchRecommendationEpoxyController
import com.quadator.consumption.setup.recommendation.ui.SkipBatchBottomSheet
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig

class BatchesFragment : RecommendationFragment() {
    /**
     * Makes batchAdditionStarted fire once per fragment instance, so a recreated fragment sends it
     * again.
     */
    private var batchAdditionStarted = false

    val batchRecommendationEpoxyController: BatchRecommendationEpoxyController by lazy {
        BatchRecommendationEpoxyController(context, viewModel.isExpEnabled, this, this)
    }

    override fun setController() {
        binding.coursesRv.setControllerAndBuildModels(batchRecommendationEpoxyController)
    }

    override fun addObservers() {
        super.addObservers()

        viewModel.recommendedBatches.observe(viewLifecycleOwner) {
            if (it != null) {
                batchRecommendationEpoxyController.updateBatchesList(it)
            }
        }

        viewModel.selectedBatches.observe(viewLifecycleOwner) {
            handleSelectedBatchesList(it)
        }
    }

    override fun addToPlanClicked(data: CardViewConfig) {
        // Runs before the view model call, so config.selected still holds the state from before
        // this tap.
        updateCourseCount(data)
        if (!batchAdditionStarted) {
            batchAdditionStarted = true
            recommendationEvents.batchAdditionStarted(viewModel.currentGoal.value)
        }
        recommendationEvents.batchAdded(viewModel.currentGoal.value, data)
        data.uid?.let { viewModel.addToPlanClicked(it, false) }
    }

    /**
     * A selected card is being removed, so the count drops. For example, a count of 2 with a tap
     * on an unselected card becomes 3.
     */
    fun updateCourseCount(config: CardViewConfig) {
        if (!config.selected) {
            viewModel.enrolledBatchCount++
        } else {
            viewModel.enrolledBatchCount--
        }
    }

    override fun showDetails(data: CardViewConfig) {
        recommendationEvents.batchAboutClicked(viewModel.currentGoal.value, data)
        // This is false both when uid is null and when the status is not true.
        val isEnrolled = data.uid?.let { viewModel.getBatchStatus(it) } == true
        data.uid?.let {
            navigator.gotoBatchDetailsScreen(it).apply {
                // The boolean goes through its string form into "1" or "0", so "true" becomes "1".
                putExtra("is_enrolled", isEnrolled.toString().let { v ->
                    if (v == "true") "1" else "0"
                })
                // 16 is the request code for the batch details screen
                this@BatchesFragment.requireActivity().startActivityForResult(this, 16, null)
            }
        }
    }

    override fun onSkipClick() {
        // This uses the activity's fragment manager, while CoursesFragment shows its sheet on
        // childFragmentManager.
        requireActivity().supportFragmentManager.let {
            SkipBatchBottomSheet.newInstance().show(it, "skip_batch_bs_tag")
        }
    }

    /**
     * A non-empty list shows the continue button and passes the list along, and an empty list
     * hides the button.
     */
    fun handleSelectedBatchesList(list: List<String>) {
        if (list.isNotEmpty()) {
            val text = getString(R.string.continue_text)
            updateButtonStyle(text, false, list, true)
        } else {
            bottomButtonVisibility(false)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Setup Batch Addition"
    }

    companion object {
        fun getInstance() = BatchesFragment()
    }
}
