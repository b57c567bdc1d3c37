/*
 * Shows a bottom sheet where the user picks reasons for a topic rating and can save them. The
 * sheet title, subtitle, rating and topic id come from navigation arguments. setupCourseList finds
 * the feedback option whose description equals the rating as text and hands its options to the
 * injected controller. If no option matches, the sheet dismisses itself. The save button submits
 * through the view model only when the controller has selected items. Toggle callbacks update the
 * controller's focus and error flags.
 */
package com.quadator.planner.batchrating

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.planner.R
import com.quadator.planner.batchrating.controllers.BatchRatingBSController
import com.quadator.planner.databinding.FragmentBatchRatingBottomSheetBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BatchRatingBottomSheetFragment : UnBaseBottomSheetFragment(),
    BatchRatingOptionCheckedListener {

    /**
     * Both bindings are null until onCreateView runs, so every access goes through a safe call.
     */
    private var binding: FragmentBatchRatingBottomSheetBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    /**
     * The arguments are parsed lazily from the fragment arguments by
     * BatchRatingBottomSheetFragmentArgs.fromBundle.
     */
    val args: BatchRatingBottomSheetFragmentArgs by navArgs()

    override fun getRoot(): UnBottomSheetLayout? {
            return binding?.root
        }

    override fun getBottomStickyView(): UnComboButton? {
            return buttonBinding?.root
        }

    @Inject
    lateinit var controller: BatchRatingBSController

    @Inject
    lateinit var viewModel: BatchRatingViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that controller and viewModel are set before any
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchRatingBottomSheetBinding.inflate(inflater)
        // The sticky button layout is inflated without a parent and is given to the base sheet
        // through getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.also {
            it.setTitle(args.title)
            it.setSubTitle(args.subTitle)
            showFullScreenBs = false
            it.setLoading(false)
        }
        showFullBottomSheetContent(this)
        binding?.recyclerView?.setController(controller)
        buttonBinding?.root?.let {
            it.setData(
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.save),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            // Cancel dismisses the sheet without submitting anything.
            it.setStartButtonClickListener {
                dismiss()
            }
            it.setEndButtonClickListener {
                // With a selection, the option matching the rating is submitted together with the
                // controller's free text and selected items. The sheet then dismisses even if no
                // option matched and nothing was sent. For example, rating 3 looks for the
                // description "3".
                if (controller.selectedItems.isNotEmpty()) {
                    viewModel.feedbackOptions.firstOrNull {
                        it.description == args.rating.toString()
                    }?.let {
                        viewModel.submitTopicRating(
                            args.topicUid,
                            it,
                            controller.otherReasonText,
                            controller.selectedItems
                        )
                    }
                    dismiss()
                } else {
                    // With an empty selection, the sheet stays open, shows an error on the button
                    // and sets the controller's empty flag. onFeedbackToggled clears both.
                    buttonBinding?.root?.showError(getString(R.string.feedback_select_error))
                    controller.isSelectionEmpty = true
                }
            }
        }
        setupCourseList()
        setListeners()
    }

    fun setListeners() {
        // View.setOnScrollChangeListener needs API 23, so on older devices neither divider updates
        // on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (binding?.recyclerView?.parent as? NestedScrollView)?.setOnScrollChangeListener { v, _, _, _, _ ->
                binding?.root?.divider?.showIf(v.canVerticallyScrollDown(), View.INVISIBLE)
                // The top divider follows whether more content lies below. The bottom button
                // divider is then rechecked on each scroll.
                checkBottomDivider()
            }
        }
    }

    fun checkBottomDivider() {
        (binding?.recyclerView?.parent as? NestedScrollView)?.let {
            val matBtn = buttonBinding?.root
            // The button divider is hidden only when the list fits without scrolling in either
            // direction. Otherwise it is shown.
            if (!it.canVerticallyScrollUp() && !it.canVerticallyScrollDown()) matBtn?.hideDivider()
            else matBtn?.showDivider()
        }
    }

    fun setupCourseList() {
        // This uses the same description-to-rating match as the save button, so both work on the
        // same option group.
        viewModel.feedbackOptions.firstOrNull {
            it.description == args.rating.toString()
        }?.options?.let { options ->
            controller.options = options.toMutableList()
        } ?: kotlin.run {
            // The sheet closes when no option group matches the rating or the matching group has
            // null options.
            dismiss()
        }
    }

    override fun onFeedbackToggled(feedbackOptionId: Int?) {
        // The text field gets focus only when the toggled id is the last option's id and that id
        // is in the selection. For example, with option ids 1, 2 and 3, checking 3 focuses the
        // field, and unchecking 3 or checking 2 does not.
        controller.focusTextField =
            feedbackOptionId == controller.options?.lastOrNull()?.id && controller.selectedItems.contains(
                controller.options?.lastOrNull()?.id
            )
        buttonBinding?.root?.hideError()
        controller.isSelectionEmpty = false
    }


}
