/*
 * Shows a bottom sheet that lists report reasons for a community post and sends the chosen one to
 * the view model as a report request. The view model's options stream drives the loading, list and
 * error states. The controller holds the selected option and any typed text, and the Report button
 * reads both. The report stream then either runs the positive callback and dismisses the sheet
 * after a delay, or hides the sheet behind an info sheet that brings it back. Callers build it
 * through make and may set onPositiveClick and onNegativeClick before showing it.
 */
package com.quadator.community.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.databinding.FragmentBottomSheetCommunityReportBinding
import com.quadator.community.datamodel.AvailableReportOptionItem
import com.quadator.community.datamodel.CommunityDetailsResponse
import com.quadator.community.datamodel.CommunityPostReportRequest
import com.quadator.community.epoxy.controller.CommunityReportOptionsController
import com.quadator.community.utils.BSReactionClickListener
import com.quadator.community.viewmodel.CommunityReportOptionsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsBaseBottomSheetFragment
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.json.JSONObject

class CommunityReportOptionsBSFragment: UnAnalyticsBaseBottomSheetFragment() {

    companion object {
        private const val COMMUNITY_DETAILS = "communityDetails"
        private const val COMMUNITY_UID = "communityUid"
        private const val POST_UID = "postUid"
        private const val POST_TYPE_LABEL = "postTypeLabel"
        const val TAG = "CommunityReportOptionsBSFragment"
        /**
         * Every input goes into the arguments bundle so the values survive fragment re-creation; a
         * null postTypeLabel is read back as an empty string in onViewCreated.
         */
        fun make(
            communityDetails: CommunityDetailsResponse?,
            communityUid: String,
            postUid: String,
            postTypeLabel: String?
        ) = CommunityReportOptionsBSFragment().apply {
            arguments = Bundle().apply {
                putParcelable(COMMUNITY_DETAILS, communityDetails)
                putString(COMMUNITY_UID, communityUid)
                putString(POST_UID, postUid)
                putString(POST_TYPE_LABEL, postTypeLabel)
            }
        }
    }

    /**
     * Both bindings exist only between onCreateView and onDestroyView, so they are nullable and
     * cleared there.
     */
    private var binding: FragmentBottomSheetCommunityReportBinding? = null
    private var buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    override fun getRoot(): UnBottomSheetLayout? = binding?.root
    @Inject
    lateinit var controller: CommunityReportOptionsController
    @Inject
    lateinit var viewModel: CommunityReportOptionsViewModel
    /**
     * This main-thread handler runs the delayed dismissal after a successful report. The runnable
     * is kept as a field so onDestroyView can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable {
        dismissAllowingStateLoss()
    }
    /**
     * These are filled from the arguments in onViewCreated, and missing values become empty
     * strings rather than null.
     */
    private var communityUid: String = ""
    private var postUid: String = ""
    private var postTypeLabel: String = ""

    private var communityDetails: CommunityDetailsResponse? = null
    private var reportDetails: String? = null
    private var reportReason: String? = null

    /**
     * onNegativeClick runs on Cancel just before dismiss. onPositiveClick runs on a successful
     * report, before the delayed dismissal.
     */
    var onNegativeClick: (()->Unit)? = null
    var onPositiveClick: (()->Unit)? = null

    @Inject
    lateinit var event: CommunityEvents

    lateinit var listener: BSReactionClickListener

    override fun getBottomStickyView() = buttonBinding?.root

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the controller, view model and events are set
        // before any later lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentBottomSheetCommunityReportBinding.inflate(
            inflater,
            container,
            false
        )
        // The footer is inflated without a parent and is handed to the base class through
        // getBottomStickyView instead of being attached here.
        buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityDetails = arguments?.getParcelable(COMMUNITY_DETAILS)
        communityUid = arguments?.getString(COMMUNITY_UID) ?: ""
        postUid = arguments?.getString(POST_UID) ?: ""
        postTypeLabel = arguments?.getString(POST_TYPE_LABEL) ?: ""
        binding?.run {
            root.setTitle(getString(R.string.reason_for_reporting))
            rvReactions.setControllerAndBuildModels(controller)

            val primaryButtonData = UnButtonData(
                text = getString(R.string.cancel),
                type = UnButtonNew.ButtonType.SECONDARY
            )

            val secondaryButtonData = UnButtonData(
                text = getString(R.string.report),
                type = UnButtonNew.ButtonType.DANGER
            )

            // The start button is Cancel and the end button is Report.
            buttonBinding?.root?.setData(UnComboButtonData.Double(primaryButtonData, secondaryButtonData))

            buttonBinding?.root?.setStartButtonClickListener {
                onNegativeClick?.invoke()
                dismiss()
            }

            buttonBinding?.root?.setEndButtonClickListener {
                // With no option selected, for example when the options list came back empty, a
                // Report click does nothing.
                controller.selectedOption?.let {
                    val reportType = it.type
                    val reportValue = it.value
                    this@CommunityReportOptionsBSFragment.reportReason = reportValue

                    // Selected option accepts custom text
                    val isCustomTextBoxRequired = it.isCustomTextAllowed == true

                    val textBoxText: String
                    // For example, if an option has isCustomTextAllowed true and the user typed
                    // only spaces, the error flag is set, the models are rebuilt so the error
                    // shows, and no request is sent. A null isCustomTextAllowed counts as false.
                    if (isCustomTextBoxRequired) {
                        if (controller.textBoxText.isBlank()) {
                            //Show error
                            controller.showTextBoxError = true
                            controller.requestModelBuild()
                            return@setEndButtonClickListener
                        }
                        textBoxText = controller.textBoxText
                        reportDetails = textBoxText
                    } else {
                        reportDetails = it.value
                        textBoxText = ""
                    }

                    reportPost(reportType, textBoxText)
                }
            }
        }
        setUpObservers()
        // The observers are registered before the fetch, so the loading state and the result reach
        // this view.
        viewModel.fetchOptions()
    }

    fun setUpObservers() {
        // The stream carries untyped values: a Boolean means loading, a List holds the options,
        // and a Pair holds an error with its retry action.
        viewModel.optionsLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Boolean -> {
                    binding?.loader?.playAnimation()
                }
                is List<*> -> {
                    binding?.loader?.stopAnimation()
                    val optionsList = response as List<AvailableReportOptionItem>
                    //Selecting first option as default
                    controller.selectedOption = optionsList.getOrNull(0)
                    controller.options = optionsList
                    // Screen load is tracked on both success and error, so the screen counts as
                    // loaded either way.
                    trackScreenAsLoaded()
                }
                is Pair<*,*> -> {
                    binding?.loader?.stopAnimation()
                    // The view model's retry is passed on, so the info sheet's button fetches the
                    // options again.
                    val (error, retry) = (response as Pair<NetworkResponse.ErrorData, () -> Unit>)
                    showError(error to retry)
                    trackScreenAsLoaded()
                }
                else -> {
                    //IGNORE
                }
            }
        }

        // A Boolean shows the loader, a JSONObject is the success body, and a Pair is a failure
        // whose retry is dropped.
        viewModel.reportLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Boolean -> {
                    binding?.loader?.show()
                }
                is JSONObject -> {
                    // success
                    binding?.loader?.hide()
                    sendResult()
                }
                is Pair<*, *> -> {
                    // failure: the info sheet only brings this sheet back, and the user sends the report again
                    binding?.loader?.hide()
                    val (error, _) = (response as Pair<NetworkResponse.ErrorData, () -> Unit>)
                    showError(error to {})
                }
                else -> {
                    // ignoring
                }
            }
        }
    }

    /**
     * Builds the request from the option type and text and reports it against the community and
     * post ids read from the arguments. The outcome arrives through reportLiveData.
     */
    fun reportPost(reportType: Int?, reportDetails: String?) {
        val request = CommunityPostReportRequest(
            text = reportDetails,
            reportType = reportType
        )
        viewModel.report(communityUid, postUid, request)
    }

    fun showError(error: Pair<NetworkResponse.ErrorData, () -> Unit>) {
        // This sheet's dialog is hidden, not dismissed. It can then be shown again, with its
        // selection and typed text unchanged, once the info sheet closes.
        dialog?.hide()
        val message = error.first.errorMessage
        val description = error.first.errorMessageDesc
        val imageSource = when {
            // Only the exact no-internet message gets the router image; every other error gets the
            // generic one.
            error.first.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG -> ImageSource.DrawableSource(R.drawable.ic_no_internet_router)
            else -> ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong)
        }
        val buttonData = UnButtonData(
            text = getString(R.string.got_it)
        )
        val ui = UnComboButtonData.Single(
            buttonStart = buttonData
        )
        val fragment = InfoBottomSheetFragment.make(
            data = InfoBottomSheetFragment.Data(
                title = message,
                subTitle = description,
                iconImage = imageSource,
                comboButtonData = ui
            )
        )
        // The button restores this sheet and then runs the retry. The dismiss listener below also
        // restores it, so both paths end with this sheet visible.
        fragment.setStartButtonClickListener({
            dialog?.show()
            error.second()
        })
        fragment.showNow(childFragmentManager, "InfoBottomSheetFragment")
        // showNow() commits at once, so the info sheet's dialog exists here and its dismissal
        // brings this sheet back.
        fragment.dialog?.setOnDismissListener {
            dialog?.show()
        }
    }

    fun sendResult() {
        onPositiveClick?.invoke()
        // The 300 ms delay keeps the sheet on screen briefly after the callback. onDestroyView
        // cancels the dismissal if the view goes away first.
        handler.postDelayed(dismissRunnable, 300)
    }

    override fun onDestroyView() {
        binding = null
        buttonBinding = null
        // Removing the pending runnable stops a dismissal from firing after the view is gone.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun getScreenNameForPerformanceMetrics() = "Community Report Options BottomSheet"
}
