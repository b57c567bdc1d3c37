/*
 * Shows a bottom sheet that loads report or feedback options for one object, lets the user pick
 * options and add a comment, and submits them through ReportViewModel. onViewCreated runs a fixed
 * sequence: read the Data argument, fill the texts and buttons, observe reportState, apply
 * feedback-only settings, then ask the view model for the form. Each state change arrives in
 * render, which shows the loader, fills the epoxy controller, toggles the submit button's loading
 * state or dismisses the sheet. The form name "feedback_practice" switches both fetch and submit
 * to the practice-feedback events, and any other name uses the generic report events.
 */
package com.quadator.practice.ui.bottomsheet.report

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.databinding.FragmentReportQuestionBottomSheetBinding
import com.quadator.practice.epoxy.controller.PracticeReportController
import com.quadator.practice.utils.PracticeFeedbackType
import dagger.android.support.AndroidSupportInjection
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class ReportBottomSheetFragment : UnBaseBottomSheetFragment() {
    @Inject lateinit var viewModel: ReportViewModel

    @Inject lateinit var controller: PracticeReportController

    /**
     * Both bindings exist only between onCreateView and onDestroyView, so every use goes through
     * safe calls and does nothing once the view is gone.
     */
    private var binding: FragmentReportQuestionBottomSheetBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null

    /**
     * Set only through show(manager, tag, listener), and the shown code only invokes it with true,
     * after a successful submit.
     */
    private var reportListener: ((Boolean) -> Unit)? = null
    private var eventListener: ((PracticeFeatureEventData) -> Unit)? = null

    /**
     * Assigned in handleArgs, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportData: Data

    override fun getRoot(): UnBottomSheetLayout? = null

    /**
     * The cancel/submit combo button, which is null before onCreateView and after onDestroyView.
     */
    override fun getBottomStickyView(): UnComboButton? = buttonBinding?.root

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel and controller are set before any
        // later callback touches them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportQuestionBottomSheetBinding.inflate(inflater)
        // The button layout is inflated on its own, not inside the content root, and reaches the
        // sheet through getBottomStickyView.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleArgs must run first because setupUI, setInitData and fetchForm all read
        // reportData, and observers are registered before fetchForm so the loading and result
        // states reach render.
        handleArgs()
        setupUI()
        setObservers()
        setInitData()
        fetchForm()
    }

    fun setupUI() {
        binding?.title?.text = reportData.title
        binding?.subTitle?.text = reportData.subtitle

        buttonBinding?.root?.apply {
            setData(getComboData(getString(R.string.cancel), getString(R.string.submit)))
        }

        onClicks()
    }

    fun setInitData() {
        val feedbackType = reportData.feedbackType
        // Only the practice-feedback form passes the feedback type to the controller and view
        // model. A POSITIVE type gets the positive hint, and any other value, null included, gets
        // the tell-more hint.
        if (reportData.formName == "feedback_practice") {
            controller.formName = reportData.formName
            controller.feedbackOptionType = feedbackType
            viewModel.practiceFeedbackType = feedbackType

            val feedbackEditTextHint = if (feedbackType == PracticeFeedbackType.POSITIVE) {
                R.string.practice_feature_feedback_positive_hint
            } else {
                R.string.practice_feature_report_question_tell_more_hint
            }
            binding?.otherEdt?.hint = requireContext().getString(feedbackEditTextHint)
        }
    }

    fun onClicks() {
        buttonBinding?.root?.setStartButtonClickListener {
            dismissAllowingStateLoss()
        }
        buttonBinding?.root?.setEndButtonClickListener {
            // Submit reads the options currently selected in the controller. The comment is null
            // only if the binding is already cleared, and an empty field gives an empty string.
            val options = controller.getSelectedReportOptions()
            val comment = binding?.otherEdt?.text?.toString()
            if (reportData.formName == "feedback_practice") {
                viewModel.process(ReportEvent.SubmitPracticeFeedbackOptions(options, comment))
            } else {
                viewModel.process(ReportEvent.SubmitReportOptions(options, comment))
            }
        }
    }

    fun handleArgs() {
        // With no argument, the fallback Data does not carry the feedback form name, so fetch and
        // submit take the generic report path.
        reportData = arguments?.getParcelable<Data>(ARGS_REPORT_DATA)
            ?: Data(formName = "", objectUId = "")
    }

    fun setObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and no render runs
        // against cleared bindings.
        viewModel.reportState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    fun fetchForm() {
        if (reportData.formName == "feedback_practice") {
            viewModel.process(
                ReportEvent.FetchPracticeFeedbackOptions(
                    formName = reportData.formName,
                    objectUId = reportData.objectUId
                )
            )
        } else {
            viewModel.process(
                ReportEvent.FetchReportOptions(
                    formName = reportData.formName,
                    objectUId = reportData.objectUId
                )
            )
        }
    }

    fun render(state: ReportState) {
        // States without data are matched by equality and states carrying data by type.
        when {
            state == ReportState.FetchReportLoading -> showInitialLoading()

            state == ReportState.SubmitReportLoading -> {
                buttonBinding?.root?.setEndButtonLoading(true)
            }

            // The caller is notified before dismissing so the listener runs while this instance
            // still holds it.
            state == ReportState.SubmitReportSuccess -> {
                reportListener?.invoke(true)
                dismissAllowingStateLoss()
            }

            state is ReportState.FetchReportSuccess -> renderList(state)

            state is ReportState.SubmitReportFailure -> {
                // Loading is turned off first so the submit button can be pressed again after the
                // retry sheet closes.
                buttonBinding?.root?.setEndButtonLoading(false)
                showRetryBottomSheet(errorData = state.errorData)
            }

            // The toast appears only when a description is present, but the sheet is dismissed in
            // every fetch failure.
            state is ReportState.FetchReportFailure -> {
                state.errorData?.errorMessageDesc?.let {
                    showToast(it)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    fun showRetryBottomSheet(errorData: NetworkResponse.ErrorData?) {
        // Without error data, only a generic toast is shown. With it, a retry sheet is offered,
        // and if showBottomSheet returns null the same toast is shown instead.
        if (errorData != null) {
            val dataBs = InfoBottomSheetFragment.Data(
                title = errorData.errorMessage,
                subTitle = errorData.errorMessageDesc,
                iconImage = ImageSource.DrawableSource(drawable = R.drawable.ic_spot_bs_something_went_wrong),
                comboButtonData = UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.retry),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            showBottomSheet(
                infoBottomSheetFragmentData = dataBs,
                endButtonClickListener = {
                    // Retry Action
                    viewModel.process(ReportEvent.Retry)
                }
            ) ?: showToast(R.string.something_went_wrong)
        } else {
            showToast(R.string.something_went_wrong)
        }
    }

    fun showInitialLoading() {
        binding?.loader?.show()
        binding?.loader?.playAnimation()
    }

    fun hideInitialLoading() {
        binding?.loader?.hide()
        binding?.loader?.stopAnimation()
    }

    fun renderList(state: ReportState.FetchReportSuccess) {
        // The loader is hidden, the controller is attached, then the options are handed over, and
        // the sheet expands so the filled list is fully visible.
        hideInitialLoading()
        binding?.optionsRecycler?.setController(controller)
        controller.reportOptions = state.options
        expandToFull()
    }

    fun expandToFull() {
        // A null dialog or one that is not a BottomSheetDialog makes this a no-op through the safe
        // cast.
        val sheetDialog = dialog as? BottomSheetDialog
        val behavior = sheetDialog?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show(manager: FragmentManager, tag: String?, reportListener: (Boolean) -> Unit) {
        // The listener is kept only in this field, not in arguments, so a fragment re-created from
        // saved state has none.
        this.reportListener = reportListener
        show(manager, tag)
    }

    fun setEventListener(eventListener: ((PracticeFeatureEventData) -> Unit)?) {
        this.eventListener = eventListener
    }

    /**
     * The start button is SECONDARY and the end button PRIMARY, and setupUI passes cancel and
     * submit texts in that order.
     */
    fun getComboData(leftButtonText: String, rightButtonText: String): UnComboButtonData {
        return UnComboButtonData.Double(
            buttonStart = UnButtonData(
                text = leftButtonText,
                type = UnButtonNew.ButtonType.SECONDARY
            ),
            buttonEnd = UnButtonData(
                text = rightButtonText,
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the bindings drops view references that the fragment instance would otherwise
        // hold past its view's lifetime.
        binding = null
        buttonBinding = null
    }

    companion object {
        const val TAG = "ReportBottomSheetFragment"
        private const val ARGS_REPORT_DATA = "args_report_data"

        /**
         * Stores the Data under ARGS_REPORT_DATA, the same key handleArgs reads, so it survives
         * re-creation through the arguments Bundle.
         */
        fun make(reportData: Data): ReportBottomSheetFragment {
            val fragment = ReportBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGS_REPORT_DATA, reportData)
            }
            return fragment
        }
    }

    @Parcelize
    data class Data(
        val formName: String,
        val objectUId: String,
        val title: String? = null,
        val subtitle: String? = null,
        val feedbackType: PracticeFeedbackType? = null
    ) : Parcelable
}
