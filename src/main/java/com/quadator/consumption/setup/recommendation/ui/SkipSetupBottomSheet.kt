/*
 * A bottom sheet whose text, icon and secondary action depend on a Source that newInstance stores
 * in its arguments. With FromBlocker, the secondary button clears the navigator's container and
 * calls makeInitCalls. Otherwise it logs a pick-course event and dismisses the sheet. For either
 * source, the primary button opens the home activity if onboardingSkipped returns true, or shows a
 * toast if it returns false. Injection runs in onAttach, so the lateinit fields are set before any
 * view callback runs.
 */
package com.quadator.consumption.setup.recommendation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.SkipBatchBsBinding
import com.quadator.consumption.setup.recommendation.RecommendationNavigator
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import javax.inject.Inject

class SkipSetupBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: RecommendationViewModel
    private var _binding: SkipBatchBsBinding? = null
    /**
     * A non-null accessor, valid only between onCreateView and onDestroyView. Reading it outside
     * that span throws.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var navigator: RecommendationNavigator
    @Inject
    lateinit var recommendationEvents: RecommendationEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SkipBatchBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the sheet was not built through newInstance, because the arguments or the
        // SOURCE entry would then be missing.
        val source = requireArguments().getSerializable(SOURCE) as Source
        showFullBottomSheetContent()
        binding.apply {
            // Anything other than FromBlocker, which here can only be FromCourse, gets the v2
            // title, the v2 subtitle and the pick-courses label.
            heading.text =
                if (source is Source.FromBlocker) getString(R.string.skip_sheet_title) else getString(
                    R.string.skip_sheet_title_v2
                )
            subheading.text =
                if (source is Source.FromBlocker) getString(R.string.skip_sheet_subtitle) else getString(
                    R.string.skip_sheet_subtitle_v2
                )
            secondaryButton.apply {
                text =
                    if (source is Source.FromBlocker) context.getString(R.string.begin_setup) else context.getString(
                        R.string.pick_courses
                    )
                setOnClickListener {
                    // This branch does not dismiss the sheet; it only clears the container and
                    // calls makeInitCalls.
                    if (source is Source.FromBlocker) {
                        navigator.clearContainer()
                        viewModel.makeInitCalls()
                    } else {
                        recommendationEvents.setupPickCourseClicked(viewModel.currentGoal.value)
                        dismiss()
                    }
                }
            }
            primaryButton.apply {
                text = context.getString(R.string.skip_now)
                setOnClickListener {
                    if (viewModel.onboardingSkipped()) {
                        navigator.openHomeActivity()
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // This test checks for FromCourse rather than FromBlocker, so the course drawable is
            // shown only for FromCourse.
            icon.setImageSource(
                ImageSource.DrawableSource(
                    if (source is Source.FromCourse) R.drawable.course else R.drawable.ic_spot_bs_learning_plan
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Stores the source under SOURCE, where onViewCreated reads it back.
         */
        fun newInstance(source: Source): SkipSetupBottomSheet {
            val fragment = SkipSetupBottomSheet()
            val args = Bundle()
            args.putSerializable(SOURCE, source)
            fragment.arguments = args
            return fragment
        }

        const val SKIP_SETUP_BS_TAG = "skip_setup_bs_tag"
        const val SOURCE = "source"

        /**
         * Serializable so the objects can be put in a Bundle. The checks use is, which still
         * matches if a restored Bundle yields a new instance of the object rather than the same
         * one.
         */
        sealed class Source : Serializable {
            object FromBlocker : Source()
            object FromCourse : Source()
        }
    }
}
