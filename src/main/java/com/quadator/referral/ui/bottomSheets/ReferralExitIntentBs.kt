/*
 * Bottom sheet that loads exit-intent reasons from the view model, shows them as a selectable list
 * through an Epoxy controller, and posts either a skip or a submit request. onCreate logs the view
 * event and asks for the questions. onViewCreated sizes the sheet, shows loading and registers
 * observers. When a non-empty list arrives, the sheet stores the "Other reason" index, then builds
 * the buttons, list and listeners. Selections live in viewModel.selectionItemMap keyed by list
 * index, free text in otherReasonFeedbackText, and a post result either closes through
 * buttonClickListener or resets the button spinners.
 */
package com.quadator.referral.ui.bottomSheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.referral.R
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ExitIntentStatus
import com.quadator.referral.databinding.ReferralExitIntentBsBinding
import com.quadator.referral.datamodel.EventData
import com.quadator.referral.epoxy.ReferralListSmallEpoxyModel_
import com.quadator.referral.epoxy.controller.ReferralExitIntentController
import com.quadator.referral.utils.ReferralsUtils
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bottom sheet shown on referral exit intent to collect feedback on why the user is leaving.
 */
class ReferralExitIntentBs : UnBaseBottomSheetFragment() {

    private var _binding: ReferralExitIntentBsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    /**
     * Invoked after any successful post, skip or submit, and cleared in onDestroyView.
     */
    var buttonClickListener: (() -> Unit)? = null
    /**
     * Only onCancel invokes this, so it does not fire when the sheet closes after a successful
     * post.
     */
    private var bottomSheetClosedListener: (() -> Unit)? = null
    /**
     * Read from arguments in onCreate; when make received null, no analytics events are sent from
     * this sheet.
     */
    private var eventData: EventData? = null

    fun setBottomSheetClosedListener(bottomSheetClosedListener: (() -> Unit)?) {
        this.bottomSheetClosedListener = bottomSheetClosedListener
    }

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var referralEvents: ReferralEvents

    @Inject
    lateinit var viewModel: ReferralExitIntentViewModel

    @Inject
    lateinit var controller: ReferralExitIntentController

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means referralEvents and viewModel are ready when
        // onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventData = arguments?.getParcelable(EVENT_DATA)
        eventData?.apply { referralEvents.referralExitIntentBsViewed(this) }
        // Requested before any view exists; the result reaches exitIntentData, which addObserver
        // observes once the view is created.
        viewModel.getExitIntentQuestions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReferralExitIntentBsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableTopDivider = true
        // Peek height is set to the full screen height once the view has been laid out
        if (view.isLaidOut && !view.isLayoutRequested) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = displayMetrics.heightPixels
        } else {
            // Without a finished layout the peek height waits for the first layout pass; the
            // listener removes itself so this runs only once.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
                        displayMetrics.heightPixels
                }
            })
        }
        // Loading stays on until a non-empty question list arrives; an empty or null list leaves
        // the sheet loading.
        binding.root.setLoading(true)
        addObserver()
    }

    /**
     * Listeners are dropped with the view so a late post result cannot call into a closed host.
     */
    override fun onDestroyView() {
        buttonClickListener = null
        bottomSheetClosedListener = null
        _binding = null
        super.onDestroyView()
    }

    override fun getRoot(): UnBottomSheetLayout = binding.root

    override fun onCancel(dialog: DialogInterface) {
        // The closed listener runs before super.onCancel.
        bottomSheetClosedListener?.invoke()
        super.onCancel(dialog)
    }

    fun addObserver() {
        viewModel.exitIntentData.observe(viewLifecycleOwner) {
            if (it?.data?.isNotEmpty() == true) {
                binding.root.setLoading(false)
                // indexOfFirst gives -1 when no item equals OTHER_REASON, stored as "-1", which
                // matches no item id, so the text field never shows. For ["Too costly", "Other
                // reason"] it gives "1", the id of the second SelectionItem.
                val otherReasonItemId =
                    it.data?.indexOfFirst { s -> s == OTHER_REASON }
                viewModel.otherReasonItemId = otherReasonItemId.toString()
                setUpButton()
                setUpEpoxy(it.data!!)
                setUpListener()
            }
        }

        viewModel.isPostDataSuccess.observe(viewLifecycleOwner) {
            // first is the success flag and second the status code; the toast shows only for the
            // submit code, but buttonClickListener runs for both skip and submit.
            if (it.first) {
                if (it.second == ExitIntentStatus.SUBMIT.code) CommonUtils.showToast(requireContext(), R.string.feedback_submit_toast)
                buttonClickListener?.invoke()
            } else {
                // On failure both spinners are cleared so either button can be pressed again.
                binding.buttonBinding.setStartButtonLoading(false)
                binding.buttonBinding.setEndButtonLoading(false)
            }
        }
    }

    fun setUpListener() {
        binding.buttonBinding.setStartButtonClickListener {
            KeyboardUtil.hideSoftKeyboard(binding.root)
            binding.buttonBinding.setStartButtonLoading(true)
            // Skip ignores any selections and sends an empty text.
            val request = ExitIntentPostData(ExitIntentStatus.SKIP.code, "")
            viewModel.postReferralExitIntentData(request)
        }

        binding.buttonBinding.setEndButtonClickListener {
            KeyboardUtil.hideSoftKeyboard(binding.root)
            // Checks run in order: no selection at all, then "Other reason" chosen with empty
            // feedback text; either shows an error above the buttons and sends nothing.
            if (viewModel.selectionItemMap.values.isEmpty()) {
                showErrorMsg(requireContext().getString(R.string.referral_please_select_option))
                return@setEndButtonClickListener
            } else if (viewModel.selectionItemMap.containsKey(viewModel.otherReasonItemId) && viewModel.otherReasonFeedbackText.isEmpty()) {
                showErrorMsg(requireContext().getString(R.string.referral_exit_intent_empty_error))
                return@setEndButtonClickListener
            }
            binding.buttonBinding.setEndButtonLoading(true)
            binding.buttonBinding.hideError()
            // The analytics event carries the titles of the selected items plus the free text, and
            // is sent only when eventData exists.
            eventData?.apply {
                val listOfReasons = viewModel.selectionItemMap.values.map { item -> item.title }
                referralEvents.referralExitIntentSubmitted(
                    this,
                    listOfReasons,
                    viewModel.otherReasonFeedbackText
                )
            }
            viewModel.postReferralExitIntentData(
                ReferralsUtils.getExitIntentPostData(
                    viewModel.selectionItemMap.values.toList(),
                    viewModel.otherReasonFeedbackText,
                    viewModel.otherReasonItemId
                )
            )
        }

        // Every text change overwrites the stored feedback; deselecting "Other reason" does not
        // clear it.
        controller.onTextInput = {
            viewModel.otherReasonFeedbackText = it
        }
        // Tapping toggles membership in selectionItemMap. Only the "Other reason" item also shows
        // or hides the text field, divider and keyboard.
        controller.feedbackItemClick = {
            if (viewModel.selectionItemMap.containsKey(it.id)) {
                viewModel.selectionItemMap.remove(it.id)
                if (it.id == viewModel.otherReasonItemId) {
                    binding.buttonBinding.hideError()
                    binding.buttonBinding.hideDivider()
                    controller.showTextInputField = false
                    controller.requestModelBuild()
                    KeyboardUtil.hideSoftKeyboard(binding.root)
                }
            } else {
                viewModel.selectionItemMap[it.id] = it
                binding.buttonBinding.hideError()
                if (it.id == viewModel.otherReasonItemId) {
                    binding.buttonBinding.showDivider()
                    controller.showTextInputField = true
                    controller.requestModelBuild()
                    // If the list has not been rebuilt yet the position lookup can return -1, and
                    // then no scroll happens.
                    smoothScrollToFeedbackTextView()
                }
            }
        }
    }

    fun setUpButton() {
        binding.buttonBinding.setData(UnComboButtonData.Double(
            buttonStart = UnButtonData(
                text = requireContext().getString(R.string.referral_btn_skip),
                type = UnButtonNew.ButtonType.SECONDARY,
            ),
            buttonEnd = UnButtonData(
                text = requireContext().getString(R.string.referral_btn_submit),
                type = UnButtonNew.ButtonType.PRIMARY,
            )
        ))
    }

    fun smoothScrollToFeedbackTextView() {
        // A new model with the same string id as the controller's text-field row is built only to
        // obtain its id for the position lookup. With otherReasonItemId "3" the id is
        // "3_list_action_item".
        val index =
            controller.adapter.getModelPosition(ReferralListSmallEpoxyModel_().id("${viewModel.otherReasonItemId}_list_action_item"))
        if (index == -1) return
        binding.rfEpoxyRv.smoothSnapToPosition(index)
    }

    /**
     * Ids are list indexes as strings, matching how otherReasonItemId is derived. Each call also
     * hides the text field again.
     */
    fun setUpEpoxy(items: List<String>) {
        binding.rfEpoxyRv.setController(controller)
        val selectionItems = items.mapIndexed { index, string ->
            SelectionItem.Small(id = "$index", title = string)
        }
        controller.data = selectionItems
        controller.showTextInputField = false
        controller.requestModelBuild()
    }

    fun showErrorMsg(errorMsg: String) {
        binding.buttonBinding.showError(errorMsg)
    }

    companion object {

        const val TAG = "REFERRAL_EXIT_INTENT"
        const val EVENT_DATA = "event_data"
        /**
         * The reason text must equal this exactly, including case, to get the free-text field.
         */
        const val OTHER_REASON = "Other reason"

        fun make(data: EventData?): ReferralExitIntentBs {
            return ReferralExitIntentBs().apply {
                // Storing the data in arguments keeps it across fragment recreation; a null value
                // is allowed.
                arguments = Bundle().apply { putParcelable(EVENT_DATA, data) }
            }
        }
    }
}
