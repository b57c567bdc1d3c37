/*
 * Shows a full-screen bottom sheet that lists a goal's courses, all preselected, so the user can
 * unenroll from a chosen subset. On view creation the goal uid from the arguments starts a course
 * fetch in DeclutterBSViewModel. A successful result fills the Epoxy controller and seeds the
 * selection list with every course uid. Row toggles arrive through onToggle and flip uids in the
 * shared selections list, which drives the button label, the empty-selection error and the
 * controller's checks. The unenroll button hands the selection to the view model, and the next
 * unenroll response closes the sheet with a toast.
 */
package com.quadator.planner.declutterbottomsheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.LayoutBottomSheetStickyBtnBinding
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.canVerticallyScrollUp
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.planner.R
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.databinding.FragmentDeclutterBottomSheetBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeclutterBottomSheetFragment() : UnBaseBottomSheetFragment(), DeclutterSelectionToggleListener {
    companion object {
        private const val GOAL_UID = "goal_uid"
        private const val BS_TITLE = "bs_title"
        private const val BS_DESC = "bs_desc"
        const val TAG = "DeclutterBottomSheetFragment"
        /**
         * Stores goal uid, title and description in the arguments bundle; the unenroll callback is
         * kept only in the instance field, not in the bundle.
         */
        fun make(
            goalUid: String,
            title: String?,
            desc: String?,
            onUnEnroll: DeclutterCallbackListener
        ): DeclutterBottomSheetFragment {
            val fragment = DeclutterBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(GOAL_UID, goalUid)
            bundle.putString(BS_TITLE, title)
            bundle.putString(BS_DESC, desc)
            fragment.arguments = bundle
            fragment.setUnEnrollCallback(onUnEnroll)
            return fragment
        }
    }

    private var _binding: FragmentDeclutterBottomSheetBinding? = null
    val binding: FragmentDeclutterBottomSheetBinding get() = _binding!!
    private var _buttonBinding: LayoutBottomSheetStickyBtnBinding? = null
    /**
     * Sticky Cancel/Unenroll bar, inflated without a parent and handed to the base sheet through
     * getBottomStickyView.
     */
    val buttonBinding: LayoutBottomSheetStickyBtnBinding get() = _buttonBinding!!
    /**
     * Uids of courses currently marked for unenrolling; only updateSelection changes it, by
     * toggling membership.
     */
    private val selections = mutableListOf<String>()
    /**
     * Stays empty until setupCourseList reads the goal uid; the cancel and unenroll analytics send
     * this value.
     */
    private var goalUid = ""
    private var callback: DeclutterCallbackListener? = null

    override fun getRoot(): UnBottomSheetLayout {
        return binding.root
    }

    override fun getBottomStickyView(): UnComboButton {
        return buttonBinding.root
    }

    @Inject
    lateinit var viewModel: DeclutterBSViewModel

    @Inject
    lateinit var controller: DeClutterBottomSheetController

    @Inject
    lateinit var plannerEvents: PlannerEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit dependencies are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDeclutterBottomSheetBinding.inflate(inflater, container, false)
        _buttonBinding = LayoutBottomSheetStickyBtnBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            setTitle(arguments?.getString(BS_TITLE).orEmpty())
            setSubTitle(arguments?.getString(BS_DESC).orEmpty())
        }
        setShowFullScreenBs(true)
        binding.recyclerView.setController(controller)
        buttonBinding.root.apply {
            setData(
                UnComboButtonData.Double(
                    UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY,
                    ),
                    UnButtonData(
                        text = getString(R.string.unenroll),
                        type = UnButtonNew.ButtonType.PRIMARY,
                    )
                )
            )
            setStartButtonClickListener {
                plannerEvents.declutterCancel(goalUid)
                dismiss()
            }
            setEndButtonClickListener {
                // With nothing selected the tap does nothing, and updateSelection already shows
                // the select_to_unenroll error in that state; otherwise the sheet stays open until
                // declutterResponseData emits.
                if (selections.isNotEmpty()) {
                    viewModel.startUnEnrollProcess(selections, goalUid)
                    callback?.onDeclutterUnEnroll()
                    plannerEvents.declutterUnEnroll(selections, goalUid, viewModel.totalCourseCount)
                }
            }
        }
        // setupCourseList starts the fetch, then initObservers subscribes to its result, then
        // setListeners attaches the scroll handling.
        setupCourseList()
        initObservers()
        setListeners()
    }

    fun setListeners() {
        // Below API 23 no scroll listener is attached, so neither divider follows scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (binding.recyclerView.parent as? NestedScrollView)?.setOnScrollChangeListener { view, _, _, _, _ ->
                binding.root.divider.showIf(view.canVerticallyScrollDown())
                // The header divider shows while more content lies below, and the bottom bar's
                // divider is recomputed on each scroll event.
                checkBottomDivider()
            }
        }
    }

    /**
     * Shows the sticky bar's divider whenever the list can scroll in either direction, so a list
     * that fits on screen hides it; does nothing if the RecyclerView's parent isn't a
     * NestedScrollView.
     */
    fun checkBottomDivider() {
        (binding.recyclerView.parent as? NestedScrollView)?.also {
            if (it.canVerticallyScrollUp() || it.canVerticallyScrollDown()) {
                buttonBinding.root.showDivider()
            } else {
                buttonBinding.root.hideDivider()
            }
        }
    }

    /**
     * Toggles each given uid: selections [a, b] with uids [b] leaves [a], and the button reads
     * unenroll_from formatted with 1. An empty result restores the plain unenroll label and shows
     * the select_to_unenroll error.
     */
    fun updateSelection(uids: List<String>) {
        val btnEnd = buttonBinding.root.findViewById<UnButtonNew>(R.id.btn_end)
        uids.forEach {
            if (selections.contains(it)) selections.remove(it)
            else selections.add(it)
        }
        btnEnd.setText(if (selections.isEmpty()) getString(R.string.unenroll) else
            String.format(getString(R.string.unenroll_from), selections.size))
        // Handed over before isSelectionEmpty, whose setter rebuilds the rows with these checks.
        controller.selections = selections.toList()
        if (selections.isEmpty()) {
            buttonBinding.root.showError(getString(R.string.select_to_unenroll))
            controller.isSelectionEmpty = true
        } else {
            buttonBinding.root.hideError()
            controller.isSelectionEmpty = false
        }
    }

    fun setupCourseList() {
        // Without a goal uid no fetch can be made, so the sheet closes at once with the
        // no_inactive_courses toast.
        val tempGoalId = arguments?.getString(GOAL_UID)
        if (tempGoalId != null) {
            goalUid = tempGoalId
            viewModel.fetchDeclutterCourses(goalUid)
            binding.root.setLoading(true)
        } else {
            dismissBS()
        }
    }

    /**
     * Always toasts before dismissing: success shows updating_planner, otherwise the given
     * message, falling back to no_inactive_courses when that is null.
     */
    fun dismissBS(isSuccess: Boolean = false, message: String? = null) {
        val message = when {
            isSuccess -> getString(R.string.updating_planner)
            else -> message ?: getString(R.string.no_inactive_courses)
        }
        showToast(message)
        dismiss()
    }

    fun initObservers() {
        viewModel.nonConsumedCoursesData.observeFreshly(this, Observer {
            when (it) {
                is ApiState.Success -> {
                    binding.root.setLoading(false)
                    val data = it.data
                    if (data.isEmpty()) dismissBS()
                    else {
                        controller.items = data
                        // Starting from an empty selection this marks every fetched course,
                        // matching rows that bind checked by default; a null uid becomes an empty
                        // string.
                        updateSelection(data.map { item -> item.uid.orEmpty() })
                        // Posted so the divider check runs after the RecyclerView has laid out the
                        // new rows and the scroll extents are known.
                        binding.recyclerView.post { checkBottomDivider() }
                    }
                }
                is ApiState.Error -> {
                    dismissBS(message = it.error.errorMessage)
                }
                ApiState.Loading -> {
                    binding.root.setLoading(true)
                }
                else -> {}
            }
        })
        viewModel.declutterResponseData.observe(this) {
            // Every response closes the sheet; only Success counts as success, and an Error passes
            // its message to the toast.
            dismissBS(it is ApiState.Success, (it as? ApiState.Error)?.error?.errorMessage)
        }
    }

    fun setUnEnrollCallback(callback: DeclutterCallbackListener?) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.clear()
        _binding = null
    }

    override fun onToggle(courseUid: String) {
        // Toggles one course through the same path as the bulk selection in initObservers.
        updateSelection(listOf(courseUid))
    }
}
