/*
 * Shows a bottom sheet where the user picks one subject for a doubt. The list of Topology entries
 * comes either from a Bundle built by make() or from the view model when no list was given. Each
 * setting is read from that Bundle first and falls back to the navigation args. In the ASD flow,
 * confirming asks the view model to update the doubt's topology, and only its success reports the
 * choice, logs an event and closes the sheet. In the non-ASD flow, a choice is reported at once,
 * and a close without confirming reports the current selection, which may be null.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import javax.inject.Inject
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadator.askadoubt.R
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.askadoubt.ui.fragments.common.AadAbstractSelectionBS
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import dagger.android.support.AndroidSupportInjection

/**
 * Results go to this callback when it is set, otherwise to the previous back stack entry's saved
 * state. When the system recreates the fragment it uses the no-arg form, so the callback is null
 * and saved state carries the result.
 */
class AadDoubtSubjectSelectionBS(
    private var subjectUpdatedCallback: ((SelectionItem?) -> Unit)? = null
): AadAbstractSelectionBS() {

    @Inject
    lateinit var event: AskADoubtEvents

    val args: AadDoubtSubjectSelectionBSArgs by navArgs()

    /**
     * This rebuilds the data from the arguments on every call, so onCreate can tell whether a
     * usable list was handed in.
     */
    override fun getListData(): SelectionBottomSheetDialogFragment.Data =
        getMappedDataToPopulate()

    @Inject
    lateinit var viewModel: AadViewModel
    /**
     * This is set once a non-empty choice is confirmed. onDismiss then skips its without-subject
     * report, because the confirm path already reported or will report the choice.
     */
    private var isConfirmButtonClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is empty when no list was bundled or when it held only the "ALL" entry, which
        // is filtered out. In that case the subjects are fetched and arrive through
        // doubtSubjectsLiveData.
        if (getListData().items.isEmpty()) {
            viewModel.fetchDoubtSubjects()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState))
        dialog.apply {
            // Outside touch closes only the three-dots flow. The fragment's own cancelable flag is
            // applied after this, so back press closes the sheet in every flow; onDismiss reports
            // a non-ASD close without a choice.
            setCancelable(isFromThreeDotsFlow())
            setCanceledOnTouchOutside(isFromThreeDotsFlow())
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBsTitle()
        setBsSubtitleIfAny()
        setRecyclerMinHeight()
        // Dragging is disabled outside the three-dots flow, matching the outside-touch rule set in
        // onCreateDialog.
        disableBottomSheetDragOnConditions(!isFromThreeDotsFlow())

        viewModel.doubtSubjectsLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when(apiState) {
                is ApiState.Success -> {
                    showLoading(false)
                    // A success carrying null data hides the loader but leaves the list as it was.
                    apiState.data?.let { populateDataOntoList(getMappedDataToPopulate(it)) }
                }
                is ApiState.Loading -> {
                    showLoading(true)
                }
                is ApiState.Error -> {
                    showLoading(false)
                    showError(apiState.error.errorMessage)
                }
                else -> {}
            }
        }

        // This reports the outcome of updateTopology, which is only called from the ASD branch of
        // onStartButtonClick.
        viewModel.doubtSubjectUpdateLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when(apiState) {
                is ApiState.Success -> {
                    showStartButtonLoading(false)
                    lastSelectedItem?.let {
                        sendUpdateCompleteCallback(it)
                        // The cast holds because the list only holds Small items built by
                        // getMappedDataToPopulate. The old subject name comes from the arguments,
                        // so the event records both the previous and the new subject.
                        event.askADoubtSubjectChanged(viewModel.currentGoal, (lastSelectedItem as SelectionItem.Small).title, getExistingSubjectNameFromArguments(), viewModel.isFeatureActivationD7Flow, false, viewModel.subjectSelectionType)
                    }
                    // isConfirmButtonClick is already true here, so this dismissal sends no second
                    // report from onDismiss.
                    dismissAllowingStateLoss()
                }
                is ApiState.Loading -> {
                    showStartButtonLoading(true)
                }
                is ApiState.Error -> {
                    showStartButtonLoading(false)
                    showError(apiState.error.errorMessage)
                }
                else -> {}
            }
        }
    }

    private var lastSelectedItem: SelectionItem? = null
    fun sendUpdateInCompleteCallbackWithoutSubject(data: SelectionItem?) {
        // A present callback returns Unit, which is non-null, so the elvis branch runs only
        // without a callback. If there is also no previous back stack entry, the result is
        // dropped.
        subjectUpdatedCallback?.invoke(data) ?: findNavController().previousBackStackEntry?.savedStateHandle?.set(
            DOUBT_WITHOUT_SUBJECT_SELECT_CALLBACK_ITEM, data
        )
    }

    fun sendUpdateCompleteCallback(data: SelectionItem) {
        subjectUpdatedCallback?.invoke(data) ?: findNavController().previousBackStackEntry?.savedStateHandle?.set(
            DOUBT_SUBJECT_SELECT_CALLBACK_ITEM, data
        )
    }

    fun setRecyclerMinHeight() {
        // This gives three rows of 48, converted as dp. For example, 144dp becomes 432px on a
        // density-3 screen.
        val heightToSet = RECYCLER_ITEM_HEIGHT_IN_PX * 3
        binding?.rvSelection?.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightToSet, resources.displayMetrics).toInt()
    }

    fun disableBottomSheetDragOnConditions(condition: Boolean) {
        ((dialog as? BottomSheetDialog)?.behavior)?.apply {
            // The flag is inverted: passing true makes the sheet non-draggable.
            isDraggable = condition.not()
        }
    }

    fun setBsTitle() {
        setBottomSheetTitle(getBsTitleFromArguments())
    }

    fun getBsTitleFromArguments(): String {
        // The title is taken in this order: the bundle title, then the nav arg title, then the
        // default string.
        return arguments?.getString(TITLE) ?: args.title ?: resources.getString(R.string.aad_select_solution_language)
    }

    fun setBsSubtitleIfAny() {
        setBottomSheetSubTitle(arguments?.getString(SUB_TITLE) ?: args.subTitle)
    }

    fun getMappedDataToPopulate(list: List<Topology>? = null): SelectionBottomSheetDialogFragment.Data {
        // An explicit list wins, then the bundled list. If the bundled value is missing or not an
        // ArrayList, an empty list is used.
        val listToMap = list ?: arguments?.get(DATA) as? ArrayList<Topology>?: listOf()
        val updatedList = listToMap.filter { it.uid != "ALL" }
        val mappedList = updatedList.map { SelectionItem.Small(it.uid ?: "", it.name ?: "") }
        val existingSubjectUid = arguments?.getString(EXISTING_SUBJECT_UID) ?: args.existingSubjectUid
        // The pre-selection searches the unfiltered list and takes the last uid match. A null uid
        // or name becomes an empty string, as it does for the shown items.
        var selectedItem = listToMap.findLast { it.uid == existingSubjectUid }?.let { SelectionItem.Small(it.uid ?:"", it.name ?: "") }
        return SelectionBottomSheetDialogFragment.Data.Single(
            title = getBsTitleFromArguments(),
            items = mappedList,
            preSelection = selectedItem,
            comboButtonData = UnComboButtonData.Single(buttonStart = UnButtonData(text = resources.getString(R.string.aad_confirm), type = UnButtonNew.ButtonType.PRIMARY))
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs only in the non-ASD flow when the sheet closes without a confirmed choice, for
        // example on back press or outside touch.
        if (args.isNonAsdFlow && !isConfirmButtonClick) {
            // The first selected item is reported, or null when nothing is checked.
            lastSelectedItem = if (getSelectedItems().isNullOrEmpty()) null else getSelectedItems()?.get(0)
            sendUpdateInCompleteCallbackWithoutSubject(lastSelectedItem)
        }
    }

    override fun onStartButtonClick(items: List<SelectionItem>?) {
        // An empty confirmation keeps the sheet open and shows the error, leaving
        // isConfirmButtonClick false.
        if (items.isNullOrEmpty()) {
            showError(getString(R.string.aad_select_a_subject_to_continue))
        }else {
            lastSelectedItem = items[0]
            hideBottomText()
            isConfirmButtonClick = true
            // In the ASD flow the server is updated first, and the doubtSubjectUpdateLiveData
            // observer finishes the flow. An item with a null id starts no update.
            if (!args.isNonAsdFlow) {
                lastSelectedItem?.id?.let {
                    // The doubt uid prefers the bundled value over the nav arg.
                    viewModel.updateTopology(it, arguments?.getString(DOUBT_UID)?:args.doubtUid, viewModel.goalUid)
                }
            }else {
                lastSelectedItem?.let {
                    sendUpdateCompleteCallback(it)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onSingleItemCheck(items: List<SelectionItem>) {
        // The subtitle is re-applied on every check, using the same bundle-then-args fallback.
        setBsSubtitleIfAny()
    }

    fun isFromThreeDotsFlow(): Boolean {
        // The bundled flag from make() decides when present; otherwise the nav arg is read.
        val bundle = arguments
        // containsKey is needed because getBoolean returns false for a missing key, which would
        // hide a true nav arg.
        return if (bundle != null && bundle.containsKey(IS_THREE_DOTS_CLICKED_FLOW)) bundle.getBoolean(IS_THREE_DOTS_CLICKED_FLOW) else args.isThreeDotsClick
    }

    fun getExistingSubjectNameFromArguments(): String? {
        return (arguments?.getString(EXISTING_SUBJECT_NAME) ?: args?.existingSubjectName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the reference to the caller's lambda once the fragment is destroyed.
        subjectUpdatedCallback = null
    }

    companion object {
        const val DOUBT_WITHOUT_SUBJECT_SELECT_CALLBACK_ITEM = "DOUBT_WITHOUT_SUBJECT_SELECT_CALLBACK_ITEM"
        const val DOUBT_SUBJECT_SELECT_CALLBACK_ITEM = "DOUBT_SUBJECT_SELECT_CALLBACK_ITEM"
        const val TAG = "AadDoubtSubjectSelectionBS"
        private const val SUB_TITLE = "sub_title"
        private const val TITLE = "title"
        private const val DATA = "data"
        private const val IS_THREE_DOTS_CLICKED_FLOW = "is_doubt_in_progress_flow"
        private const val EXISTING_SUBJECT_UID = "existing_subject_uid"
        private const val EXISTING_SUBJECT_NAME = "existing_subject_name"
        private const val DOUBT_UID = "doubt_uid"
        private const val RECYCLER_ITEM_HEIGHT_IN_PX = 48f
        /**
         * The sheet is built with the callback passed in directly, and every other setting is
         * written into arguments under the keys that the getters above read first.
         */
        fun make(
            title: String,
            subTitle: String? = null,
            list: ArrayList<Topology>? = null,
            isThreeDotsFlow: Boolean,
            doubtExistingSubjectUid: String?= null,
            doubtExistingSubjectName: String?= null,
            doubtUid: String?= null,
            subjectUpdatedCallback: (SelectionItem?) -> Unit
        ) = AadDoubtSubjectSelectionBS(subjectUpdatedCallback).also {
            it.arguments = Bundle().apply {
                // A null list is stored as null, so getMappedDataToPopulate sees an empty list and
                // onCreate fetches the subjects.
                putParcelableArrayList(DATA, list)
                putString(TITLE, title)
                putString(SUB_TITLE, subTitle)
                putBoolean(IS_THREE_DOTS_CLICKED_FLOW, isThreeDotsFlow)
                putString(EXISTING_SUBJECT_UID, doubtExistingSubjectUid)
                putString(EXISTING_SUBJECT_NAME, doubtExistingSubjectName)
                putString(DOUBT_UID, doubtUid)
            }
        }
    }
}
