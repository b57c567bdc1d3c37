/*
 * Shows a bottom sheet where the user reports an educator profile by picking a reason from a list
 * and typing an explanation. onCreateView inflates two bindings, and onViewCreated sets the
 * header, attaches the epoxy controller and subscribes to two view-model LiveData streams. Their
 * Loading, Success and Error states turn the sheet's loading indicator on and off. The
 * Cancel/Submit buttons are bound only after the reason list loads successfully. Submit checks the
 * selection and the text, sends an analytics event and calls submitError, and a successful submit
 * response shows a toast and dismisses the sheet.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileReportProfileBottomSheetBinding
import com.quadator.educatorprofile.epoxy.EducatorProfileErrorController
import com.quadator.educatorprofile.event.EducatorProfileEvents
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class EducatorProfileReportProfileBSFragment : UnBaseBottomSheetFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every view access uses safe calls and
     * does nothing outside that window.
     */
    private var binding: FragmentEducatorProfileReportProfileBottomSheetBinding? = null
    /**
     * Inflated separately and never returned as the fragment's view; the base sheet reaches it
     * only through getBottomStickyView.
     */
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null

    /**
     * Both overrides return null before onCreateView and after onDestroyView.
     */
    override fun getRoot(): UnBottomSheetLayout? = binding?.root
    override fun getBottomStickyView(): UnComboButton? = buttonBinding?.root

    @Inject
    lateinit var educatorProfileEvents: EducatorProfileEvents

    /**
     * The activity's view model, injected in onAttach; subscribeToObservers reads it in onViewCreated.
     */
    @Inject
    lateinit var viewModel: EducatorV2ViewModel

    @Inject
    lateinit var epoxyController: EducatorProfileErrorController

    var onCancelButtonClick: (() -> Unit)? = null
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are filled before any later
        // lifecycle method reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEducatorProfileReportProfileBottomSheetBinding.inflate(inflater)
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.apply {
            setTitle(getString(R.string.report_account_header))
            setSubTitle(getString(R.string.report_account_description))
            setShowFullScreenBs(false)
            setLoading(isLoading = false)
        }

        // The header is configured and the controller is attached before observers start, so the
        // first list emission can be rendered.
        showFullBottomSheetContent()
        binding?.recyclerView?.setController(epoxyController)

        subscribeToObservers()

        setListeners()
        onItemClick()
    }

    fun bindButton() {
        buttonBinding?.root?.apply {
            val data = UnComboButtonData.Double(
                buttonStart = UnButtonData(
                    text = getString(R.string.cancel),
                    type = UnButtonNew.ButtonType.SECONDARY
                ),
                buttonEnd = UnButtonData(
                    text = getString(R.string.submit),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
            setData(data)
            setStartButtonClickListener {
                dismiss()
            }
            setEndButtonClickListener {
                // Three outcomes: no selection shows a selection error; a selection with empty
                // text shows a text-box error; only an explanation of 1 to 500 characters reaches
                // submission.
                val selectedOption = epoxyController.selectedItem
                if (selectedOption.isNullOrEmpty()) {
                    // Turns the text-box error off so that only the selection message is shown,
                    // and hides the keyboard so the message is visible.
                    epoxyController.showTextBoxError = false
                    buttonBinding?.root?.showError(getString(R.string.select_a_reason_to_continue))
                    epoxyController.isSelectionEmpty = true
                    binding?.root?.hideKeyboard()
                } else {
                    val reason = epoxyController.textBoxText
                    if (reason.isEmpty()) {
                        epoxyController.showTextBoxError = true
                        epoxyController.isSelectionEmpty = false
                        buttonBinding?.root?.showError(getString(R.string.explain_your_reason_to_continue))
                        // A rebuild is requested so the controller draws the text-box error flag
                        // that was just set.
                        epoxyController.requestModelBuild()
                    } else if (reason.length <= 500) {
                        // Goal and header values are read from the current flow and state values,
                        // so any of them can be null if not yet loaded. The educator name is built
                        // from the first and last name.
                        educatorProfileEvents.sendReportAnIssueSubmittedEvent(
                            goalUid = viewModel.getCurrentGoalFlow().value?.uid,
                            goalName = viewModel.getCurrentGoalFlow().value?.name,
                            educatorUid = viewModel.educatorUid,
                            educatorName = getName(viewModel.getEducatorHeaderDataState().value?.firstName, viewModel.getEducatorHeaderDataState().value?.lastName),
                            educatorUserName = viewModel.userName,
                            reportOption = epoxyController.selectedReason,
                            reportDetail = reason
                        )
                        epoxyController.isSelectionEmpty = false
                        // The typed reason is stored on the view model before submitError is
                        // called; the result comes back through the submitResponse observer below.
                        viewModel.setErrorDetail(reason)
                        viewModel.submitError()
                    }
                }
            }
        }
    }


    fun subscribeToObservers() {

        // Only Success closes the sheet. Error just stops the loading indicator, so the user stays
        // on the form and can submit again.
        viewModel.submitResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Error -> {
                    binding?.root?.setLoading(isLoading = false)
                }
                is ApiState.Success -> {
                    binding?.root?.setLoading(isLoading = false)
                    // Uses the application context because the toast is shown just before the
                    // fragment is dismissed.
                    Toast.makeText(
                        requireContext().applicationContext,
                        getString(R.string.educator_profile_has_been_reported),
                        Toast.LENGTH_LONG
                    ).show()
                    dismiss()
                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(isLoading = true)
                }
                else -> {}
            }
        }

        viewModel.getErrorList().observe(viewLifecycleOwner) { it ->
            when (it) {
                is ApiState.Error -> {
                    binding?.root?.setLoading(isLoading = false)
                }

                is ApiState.Success -> {
                    // Runs on every Success emission, so the buttons appear only once reasons
                    // exist, and their listeners are set again each time.
                    bindButton()
                    binding?.root?.setLoading(isLoading = false)
                    epoxyController.errorList = it.data
                    epoxyController.requestModelBuild()
                    binding?.recyclerView?.visibility = View.VISIBLE

                }
                is ApiState.Loading -> {
                    binding?.root?.setLoading(isLoading = true)
                    binding?.recyclerView?.visibility = View.VISIBLE
                    // Falls back to color value 0 when the fragment has no context.
                    buttonBinding?.root?.setBackgroundColor(
                        context?.getColorFromAttr(
                            R.attr.colorBase1
                        ) ?: 0
                    )
                }
                else -> {}
            }
        }
    }

    fun onItemClick() {
        // Each selection clears any shown button error and passes the controller's current
        // selection to the view model.
        epoxyController.onItemSelected = {
            buttonBinding?.root?.hideError()
            viewModel.setSelectedOption(epoxyController.selectedItem)
        }
    }

    fun setListeners() {
        // The lambda has a View? first parameter, so it matches the framework
        // View.OnScrollChangeListener, which needs API 23. Below that version no scroll handling
        // is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Works only when the recycler view's direct parent is a NestedScrollView; otherwise
            // the cast gives null and no listener is set.
            val layout = binding?.recyclerView?.parent as? NestedScrollView
            layout?.setOnScrollChangeListener { v: View?, _: Int, _: Int, _: Int, _: Int ->
                binding?.root?.divider?.showIf(v!!.canVerticallyScrollDown(), View.INVISIBLE)
                checkBottomDivider()
            }
        }
    }

    /**
     * Shows the sticky button's divider while the content can scroll in either direction and hides
     * it when everything fits. It does nothing when the parent is not a NestedScrollView.
     */
    fun checkBottomDivider() {
        val layout = binding?.recyclerView?.parent as? NestedScrollView
        if (layout != null) {
            if (layout.canVerticallyScrollUp() || layout.canVerticallyScrollDown()) {
                buttonBinding?.root?.showDivider()
            } else {
                buttonBinding?.root?.hideDivider()
            }
        }
    }

    override fun onDestroyView() {
        // The recycler view is cleared while the binding is still set, before both references are
        // dropped.
        binding?.recyclerView?.clear()
        binding = null
        buttonBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a new instance with no arguments. The listener and the injected fields are not
         * set here.
         */
        fun make(): EducatorProfileReportProfileBSFragment {
            return EducatorProfileReportProfileBSFragment()
        }
        /**
         * Tag string for callers that show this sheet.
         */
        const val TAG = "EducatorProfileReportProfileBSFragment"
    }
}
