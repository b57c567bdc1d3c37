/*
 * A bottom sheet whose subheading names the current goal. Its secondary button logs a pick-batch
 * event and closes the sheet. Its primary button closes the sheet and has the injected
 * RecommendationViewModel fetch courses. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.consumption.setup.recommendation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.SkipBatchBsBinding
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SkipBatchBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: RecommendationViewModel
    private var binding: SkipBatchBsBinding? = null
    @Inject
    lateinit var recommendationEvents: RecommendationEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection runs here, before onViewCreated reads viewModel and recommendationEvents.
        // Those lateinit fields would throw if they were read before this point.
        AndroidSupportInjection.inject(this)
        binding = SkipBatchBsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // If there is no current goal, null is passed into the format string in place of the
            // name.
            subheading.text = String.format(
                requireContext().getString(R.string.batches_prep_info), viewModel.currentGoal.value?.name
            )
            secondaryButton.setOnClickListener {
                recommendationEvents.setupPickBatchClicked(viewModel.currentGoal.value)
                dismiss()
            }
            // dismiss is called before fetchCourses, so the fetch starts after the sheet has been
            // asked to close.
            primaryButton.setOnClickListener {
                dismiss()
                viewModel.fetchCourses()
            }
            icon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_spot_bs_batches))
        }
        showFullBottomSheetContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to views after they are destroyed.
        binding = null
    }

    companion object {
        fun newInstance() = SkipBatchBottomSheet()
        const val SKIP_BATCH_BS_TAG = "skip_batch_bs_tag"
    }
}
