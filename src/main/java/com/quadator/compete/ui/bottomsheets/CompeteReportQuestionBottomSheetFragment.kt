/*
 * Shows a full-screen bottom sheet where the user reports a competition question by picking
 * options and typing detail text, then sends that report through CompeteSolutionsViewModel. Once
 * the view exists, it asks the view model for report options and hands them to the injected Epoxy
 * controller. The controller reports text edits back through a callback, and that text is stored
 * here. On submit, the stored text, the question uid and the controller's selected options go into
 * one request body. LiveData observers tied to the view lifecycle drive loading spinners, the
 * error sheet and the success toast that closes the sheet.
 */
package com.quadator.compete.ui.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quadator.compete.R
import com.quadator.compete.databinding.FragmentReportCompeteQuestionBinding
import com.quadator.compete.ui.epoxy.controller.CompeteReportQuestionBSController
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CompeteReportQuestionBottomSheetFragment : UnBaseBottomSheetFragment() {
    companion object {
        const val TAG = "CompeteReportQuestionBS"
        const val EXTRA_QUESTION_UID = " extra_question_uid"

        /**
         * The uid goes into the fragment arguments rather than a field, so it is still there when
         * the system recreates the fragment; onCreate reads it back.
         */
        fun newInstance(questionUid: String): CompeteReportQuestionBottomSheetFragment {
            val extras = Bundle().apply { putString(EXTRA_QUESTION_UID, questionUid) }
            return CompeteReportQuestionBottomSheetFragment().apply { arguments = extras }
        }
    }

    @Inject
    lateinit var controller: CompeteReportQuestionBSController

    @Inject
    lateinit var viewModel: CompeteSolutionsViewModel

    override fun getRoot(): UnBottomSheetLayout = binding.layoutReportOptions

    private var _binding: FragmentReportCompeteQuestionBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     * getRoot and every observer depend on it within that window.
     */
    val binding get() = _binding!!

    private var questionUid: String? = null
    private var reportDetailText: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so controller and viewModel are set before any
        // later lifecycle callback touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questionUid = arguments?.getString(EXTRA_QUESTION_UID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportCompeteQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutReportOptions.setTitle(getString(R.string.compete_feature_report_question_title))
        binding.layoutReportOptions.setSubTitle(getString(R.string.compete_feedback_neg_items_heading))
        setShowFullScreenBs(true)

        // The fetch starts before the observers are attached. This is harmless, because LiveData
        // hands its latest value to an observer when it attaches with an active owner.
        viewModel.fetchReportOptions()
        binding.rvReportOptions.setController(controller)
        // Text edits come back from the controller into reportDetailText, and onSubmit reads that
        // field later. Without this link, the submitted text stays null.
        controller.onTextChange = ::onTextChange

        setupObservers()
        setupClickListeners()
    }

    fun setupObservers() {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.layoutReportOptions.setLoading(it)
        }
        // Only the first choice's options are shown. If choices is null or empty, the controller
        // receives null.
        viewModel.reportOptionLiveData.observe(viewLifecycleOwner) { feedback ->
            controller.reportOptions = feedback.choices?.firstOrNull()?.options
        }
        // The pair's first value is the error and its second becomes the cancel callback. The
        // retry callback is not passed, so it keeps its null default.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorData ->
            showRetryErrorBottomSheet(errorData.first, errorData.second)
        }

        viewModel.submitLoading.observe(viewLifecycleOwner) {
            binding.buttonGroup.setEndButtonLoading(it)
        }
        viewModel.submitSuccess.observeOnce(viewLifecycleOwner) { onSubmitSuccess() }
    }

    fun setupClickListeners() {
        with(binding) {
            buttonGroup.setStartButtonClickListener { dismiss() }
            buttonGroup.setEndButtonClickListener { onSubmit() }
        }
    }

    fun onSubmit() {
        // The report uid comes from the view model's loaded options, not from this fragment's
        // questionUid, which goes into the body instead. If no options have loaded, the uid is
        // null and the tap sends nothing.
        val reportQuestionUid = viewModel.reportOptions?.uid

        reportQuestionUid?.let {
            viewModel.submitReportQuestion(
                reportUid = it,
                data = viewModel.mapToSubmitBody(
                    uid = questionUid,
                    text = reportDetailText,
                    options = controller.getSelectedReportOptions()
                )
            )
        }
    }

    fun onTextChange(text: String) {
        reportDetailText = text
    }

    fun onSubmitSuccess() {
        Toast.makeText(
            context,
            getString(R.string.compete_feature_question_reported),
            Toast.LENGTH_SHORT
        ).show()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy. Any later use of binding throws.
        _binding = null
    }

    // Falls back to a toast when there is no error data or the sheet could not be shown.
    fun showRetryErrorBottomSheet(
        errorData: NetworkResponse.ErrorData?,
        cancelCallback: (() -> Unit)? = null,
        retryCallback: (() -> Unit)? = null
    ) {
        // When errorData is null, bottomSheetData is null as well, and the outer elvis shows the
        // generic toast.
        val bottomSheetData = errorData?.let {
            val errorTitle = errorData.errorMessage
            val errorDescription = errorData.errorMessageDesc
            InfoBottomSheetFragment.Data(
                title = errorTitle,
                subTitle = errorDescription,
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.cancel),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.retry),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        }

        bottomSheetData?.let {
            // The inner elvis shows the toast when showBottomSheet returns null. This covers the
            // case where there is error data but no sheet appeared.
            showBottomSheet(bottomSheetData, startButtonClickListener = cancelCallback, endButtonClickListener = retryCallback)
                ?: showToast(R.string.something_went_wrong)
        } ?: showToast(R.string.something_went_wrong)
    }

}
