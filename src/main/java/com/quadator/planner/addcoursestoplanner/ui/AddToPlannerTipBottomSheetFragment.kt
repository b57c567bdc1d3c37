/*
 * Shows a tip bottom sheet that either closes its host activity or hands the launch on to
 * AddCoursePlannerActivity. When the view is created, it starts loading the current goal and the
 * course id and name off the main thread, wires the two actions of the combo button, and expands
 * the sheet. The start button dismisses the sheet, and onDismiss then finishes the host activity.
 * The end button copies the host intent's extras into a new intent that forwards the result, then
 * finishes the host. The view binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.planner.addcoursestoplanner.data.remote.CompletedCoursePlannerDetail
import com.quadator.planner.addcoursestoplanner.events.AddCourseToPlannerEvent
import com.quadator.planner.databinding.AddToPlannerTipBsBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddToPlannerTipBottomSheetFragment : UnBaseBottomSheetFragment() {
    private var _binding: AddToPlannerTipBsBinding? = null
    override fun getRoot(): UnBottomSheetLayout? = null
    /**
     * The `!!` throws NullPointerException if this is read before onCreateView or after
     * onDestroyView, so click handlers must not outlive the view.
     */
    val binding get() = _binding!!
    private var goal: CurrentGoal? = null
    /**
     * Written by getDataForEvents on an IO thread, so it can still be null when the end button is
     * tapped. navigateToAddCourseToPlanner then reads the same intent extra directly.
     */
    private var courseId: String? = null
    private var courseName: String? = null

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var events: AddCourseToPlannerEvent

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that commonRepository and events are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container, and the returned root
        // becomes the sheet's content.
        _binding = AddToPlannerTipBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDataForEvents only launches a coroutine and returns at once, so the listeners and the
        // expansion below do not wait for the goal to load.
        getDataForEvents()
        setOnClickListeners()
        expandBs()
    }

    /**
     * If the dialog is not a BottomSheetDialog, this returns null and changes nothing. Otherwise
     * it opens the sheet fully and returns the behavior so the caller can adjust it further.
     */
    fun expandBs(): BottomSheetBehavior<FrameLayout>? {
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return behavior
    }

    /**
     * Runs on Dispatchers.IO inside lifecycleScope, so the load is cancelled with the fragment's
     * lifecycle. requireActivity throws IllegalStateException if the fragment is detached by the
     * time the coroutine runs.
     */
    fun getDataForEvents(): Job = lifecycleScope.launch(Dispatchers.IO) {
        goal = commonRepository.getCurrentGoalLocal()
        val activity = requireActivity()
        courseId = activity.intent.getStringExtra("course_id")
        courseName = activity.intent.getStringExtra("course_name")
    }

    /**
     * Every dismissal ends the host activity, whether it comes from the start button or any other
     * way of closing the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    /**
     * The start button takes the dismiss, onDismiss, finish path. The end button navigates onward
     * instead.
     */
    fun setOnClickListeners(): UnComboButton = binding.comboButton.apply {
        setStartButtonClickListener { dismiss() }
        setEndButtonClickListener { navigateToAddCourseToPlanner() }
    }

    /**
     * Missing extras fall back to false for both flags and "" for total_sessions. Inside the inner
     * apply, putExtra and addFlags act on the Intent, while startActivity and finish resolve to
     * the host activity. The Intent is therefore started from the host, and then the host closes.
     */
    fun navigateToAddCourseToPlanner(): FragmentActivity = requireActivity().apply {
        val editMode = intent.getBooleanExtra("edit_mode", false)
        val totalSessions = intent.getStringExtra("total_sessions") ?: ""
        val hasWatchedAtLeastOneVideo = intent.getBooleanExtra("has_watched_at_least_one_session", false)
        val plannerDetail = intent.getParcelableExtra<CompletedCoursePlannerDetail>("planner_detail")
        Intent(this, AddCoursePlannerActivity::class.java).apply {
            // Both sources read the same intent extra, so the value matches whether or not the
            // background load has finished.
            putExtra("course_id", courseId ?: intent.getStringExtra("course_id"))
            putExtra("course_name", courseName ?: intent.getStringExtra("course_name"))
            putExtra("planner_detail", plannerDetail)
            putExtra("has_watched_at_least_one_session", hasWatchedAtLeastOneVideo)
            putExtra("edit_mode", editMode)
            putExtra("total_sessions", totalSessions)
            // FLAG_ACTIVITY_FORWARD_RESULT makes AddCoursePlannerActivity return its result to
            // whoever started the host activity. This is why the host finishes right after
            // starting it.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(this)
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The fragment instance can outlive its view, and later
        // access through binding would throw.
        _binding = null
    }

    companion object {
        private const val TAG = "AddToPlannerTipBottomSheet"
        fun show(fragmentManager: FragmentManager) {
            // TAG is the fragment tag, so the shown sheet can be found again through the same
            // FragmentManager.
            AddToPlannerTipBottomSheetFragment().show(fragmentManager, TAG)
        }
    }
}
