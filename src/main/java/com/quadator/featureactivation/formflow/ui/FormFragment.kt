/*
 * Shows a question form in an Epoxy list, built from navigation arguments that hold either fresh
 * form data or previously filled data, the latter putting the screen into edit mode. The same
 * question list goes to both the view model and the controller. On submit, the controller's
 * responses are checked against each question's regex and sent through the view model. The view
 * model's submit result then either closes the activity or shows the error. The controller calls
 * back through FormListener for focus changes and for the month picker bottom sheet, whose choice
 * is stored here and passed to the controller.
 */
package com.quadator.featureactivation.formflow.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.withClickableSpanAndDrawStateColor
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.FormSubmitModel
import com.quadator.featureactivation.databinding.FragmentFormBinding
import com.quadator.featureactivation.formflow.FormViewModel
import com.quadator.featureactivation.formflow.controller.FormController
import com.quadator.featureactivation.formflow.controller.listener.FormListener
import com.quadator.featureactivation.formflow.event.FormEvents
import com.quadator.featureactivation.formflow.helper.mapToFeatureActivationFormDataResponse
import com.quadator.featureactivation.formflow.helper.mapToSelectionBSDataSingleConfirmation
import javax.inject.Inject

class FormFragment : UnAnalyticsFragment(), FormListener {

    @Inject
    lateinit var formEvents: FormEvents

    /**
     * Stays null until the user confirms a month, or until openMonthBS seeds it from the existing
     * date in edit mode.
     */
    var selectedMonth: SelectionItem.Small? = null

    /**
     * Time in milliseconds of the last submit tap that passed the debounce check; starts at 0 so
     * the first tap always passes.
     */
    private var submitClickedTS = 0L

    /**
     * Set in onViewCreated when no fresh form data was passed; setHelpText and openMonthBS branch
     * on it.
     */
    private var isEditFormMode = false

    private var _binding: FragmentFormBinding? = null

    @Inject
    lateinit var viewModel: FormViewModel

    @Inject
    lateinit var controller: FormController

    val args by navArgs<FormFragmentArgs>()

    @Inject
    lateinit var navigation: NavigationInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFormBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.formEpoxy?.setController(controller)

        // When formData is absent, the form is rebuilt from filledFormData and the screen switches
        // to edit mode.
        var formData = args.formData
        val filledFormData = args.filledFormData
        val formFlowDismissible = args.isFormFlowDismissible
        if (formData == null) {
            formData = filledFormData?.mapToFeatureActivationFormDataResponse()
            isEditFormMode = true
        }
        // Must run after isEditFormMode is decided, because setHelpText picks the terms text or
        // the save layout from it.
        setHelpText(formData?.termsCondDeepLink)

        _binding?.formHeader?.apply {
            setTitle(formData?.meta?.title.toString())
            if (!formData?.meta?.subtitle.isNullOrEmpty()) {
                setSubTitle(formData?.meta?.subtitle.toString())
            }
        }

        controller.bannerData = formData?.meta?.banner
        // Both holders get the same list so that validateAndSubmitFormData can pair
        // viewModel.questionList with controller.responseList by index.
        formData?.data?.questions?.let {
            viewModel.questionList = it
            controller.questionList = it
        }

        // The callback is always enabled, so when the flow is not dismissible the system back
        // press is consumed and does nothing.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (formFlowDismissible) {
                        handleBackClick()
                    }
                }
            }
        )

        // Removes the header's back handler and icon so a non-dismissible form offers no way out.
        if (!formFlowDismissible) {
            _binding?.formHeader?.setOnBackPress(null)
            _binding?.formHeader?.toolbarBinding?.toolbar?.navigationIcon = null
        }

        subscribeToObservers()
        setListeners()
    }

    fun handleBackClick() {
        viewModel.submitFormDismissed()
        requireActivity().finish()
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    fun subscribeToObservers() {
        viewModel.submitResponse.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    // On success the button stops loading, a toast confirms, and the whole
                    // activity finishes.
                    _binding?.formSubmitCta?.setLoading(false)
                    Toast.makeText(
                        requireContext().applicationContext,
                        getString(R.string.submitted_successfully),
                        Toast.LENGTH_LONG
                    ).show()
                    activity?.finish()
                }
                is ApiState.Error -> {
                    // On error the screen stays open and the button is usable again, so the user
                    // can resubmit.
                    _binding?.formSubmitCta?.setLoading(false)
                    Toast.makeText(
                        requireContext().applicationContext,
                        it.error.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                ApiState.Loading -> {}
            }
        }
        // Each non-null goal emission sends a form-viewed event and stores the goal's uid in the
        // view model.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) { goal ->
            goal?.let {
                formEvents.sendFormViewedEvent(FormFragment.RANKERS_DATA, goal)
                viewModel.goalUid = goal.uid
            }
        }
    }

    fun setListeners() {
        _binding?.formSubmitCta?.setOnClickListener { validateAndSubmitFormData() }
        // The bottom divider is shown only while the list has content scrolled above its top edge.
        _binding?.formEpoxy?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                _binding?.apply {
                    btmDivider.showIf(
                        formEpoxy.canVerticallyScrollUp()
                    )
                }
            }
        })
    }

    fun validateAndSubmitFormData() {
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - submitClickedTS < 1000) {
            return
        }
        submitClickedTS = System.currentTimeMillis()

        // Clearing focus ends any active text edit before the responses are read.
        _binding?.formEpoxy?.clearFocus()
        // submitClicked is true only while this method runs and is reset at the end.
        controller.submitClicked = true
        controller.showTextBoxError = false
        var isAllDataValid = true
        val list: ArrayList<FormSubmitModel.Data.Answer> = arrayListOf()
        // isAllDataValid can only go from true to false in this loop, so one failing question
        // fails the whole submit.
        viewModel.questionList.forEachIndexed { index, data ->
            val regex = data?.regex?.toRegex()
            // responseList is read by the same index as viewModel.questionList, so both must hold
            // the questions in the same order.
            val ans = controller.responseList[index]
            // For type 2 questions, validity comes from controller.dobValidated, and only while no
            // earlier question has failed.
            if (data?.questionType == 2 && isAllDataValid) isAllDataValid =
                controller.dobValidated
            // containsMatchIn passes if any part of the answer matches. Questions without a regex
            // always pass, and only passing answers are added to the submit list.
            if (regex != null && !regex.containsMatchIn(ans)) {
                isAllDataValid = false
            } else {
                list.add(FormSubmitModel.Data.Answer(ans, data?.id))
            }
        }

        val formSubmitModel = FormSubmitModel(
            FormSubmitModel.Data(
                list
            )
        )
        // The submit event is sent on every tap that passes the debounce check, with the validity
        // result, before any network call.
        formEvents.sendFormSubmitEvent(
            FormFragment.RANKERS_DATA,
            viewModel.currentGoalLiveData.value,
            isAllDataValid
        )
        // Valid data starts loading and submits. Otherwise the controller rebuilds with text box
        // errors shown.
        if (isAllDataValid) {
            _binding?.formSubmitCta?.setLoading(true)
            viewModel.submitFormData(formSubmitModel)
        } else {
            controller.showTextBoxError = true
            controller.requestModelBuild()
        }
        controller.submitClicked = false
    }

    fun setHelpText(tcLink: String?) {
        val spannableStringBuilder = SpannableString(
            getString(R.string.by_submitting_you_agree_to_terms_and_conditions)
        )
        // The clickable, styled part of the text starts at index 28
        context?.apply {
            // Inside apply, this is the Context, so both spans are added only while the fragment
            // is attached.
            spannableStringBuilder.withClickableSpanAndDrawStateColor(
                { goToWebView(tcLink) },
                getColorFromAttr(R.attr.colorTextPrimary),
                28,
                spannableStringBuilder.length
            )
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(this, R.style.TextAppearance_Small12),
                28,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        _binding?.apply {
            // New forms show the clickable terms text and a two-line title. Edit mode hides the
            // terms, shows a back icon and relabels the button to save.
            if (isEditFormMode.not()) {
                termsAndConditionText.show()
                formHeader.expandTitleTo2Line = true
                termsAndConditionText.text = spannableStringBuilder
                // LinkMovementMethod is what lets the clickable span receive taps.
                termsAndConditionText.movementMethod = LinkMovementMethod()
            } else {
                formHeader.setNavigationIconType(NavigationIconType.BACK)
                formHeader.expandTitleTo2Line = false
                termsAndConditionText.hide()
                formSubmitCta.setText(getString(R.string.save))
            }
        }
    }

    fun goToWebView(tcLink: String?) {
        // With no link, a tap on the terms text does nothing.
        if (tcLink != null) {
            navigation.appNavigation.goToWebView(requireContext(), tcLink)
        }
    }

    override fun onDestroyView() {
        // Clears the Epoxy list before dropping the binding; afterwards every ?. access on
        // _binding does nothing.
        _binding?.formEpoxy?.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "form"

    override fun onFocusChange(isTextFieldFocused: Boolean) {
        // The app bar is looked up from the header's root view and expanded while a text field has
        // focus, collapsed otherwise.
        _binding?.formHeader?.rootView?.findViewById<AppBarLayout>(R.id.appbar)
            ?.setExpanded(isTextFieldFocused)
    }

    companion object {
        const val RANKERS_DATA = "Rankers Data"
    }

    override fun openMonthBS(selectedDob: String?) {
        // Seeds the month only on the first open in edit mode, so a month picked later is not
        // overwritten.
        if (isEditFormMode && selectedMonth == null) {
            // Example: "12/03/2000" splits into three parts, the part at index 1 is "03", toInt
            // gives 3, and Month.of(3) gives "MARCH". A value outside 1 to 12 makes Month.of
            // throw, and a non-numeric part makes toInt throw.
            val splitDate = selectedDob?.split("/")
            var smallItem: SelectionItem.Small? = null
            splitDate?.getOrNull(1)?.let {
                smallItem =
                    SelectionItem.Small(it, java.time.Month.of(it.toInt()).toString())
            }
            selectedMonth = smallItem
        }
        // The sheet opens with selectedMonth preselected. It may still be null if no month was
        // chosen and the screen is not in edit mode.
        SelectionBottomSheetDialogFragment.make(
            mapToSelectionBSDataSingleConfirmation(
                selectedMonth,
                requireContext()
            )
        ).apply {
            setShowFullScreenBs(true)
            // Only the first selected value is used. If it is not a SelectionItem.Small, the cast
            // gives null and clears the month here and in the controller.
            setEndButtonClickListener { selectedValues ->
                val smallItem = selectedValues.firstOrNull() as? SelectionItem.Small
                selectedMonth = smallItem
                controller.selectedMonth = selectedMonth
            }
        }.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }
}
