/*
 * Implements the planner navigation contract. It shows the session and test bottom sheets at most
 * once per fragment manager by checking a fixed tag first. It picks one of two planner fragments
 * from a boolean use case and builds intents for the practice-reminder and add-course screens. The
 * practice screens start at once with FLAG_ACTIVITY_NEW_TASK, so any Context can launch them,
 * while the add-course intent is returned for the caller to start. No state is kept between calls.
 */
package com.quadator.planner

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.planner.addcoursestoplanner.data.remote.CompletedCoursePlannerDetail
import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity
import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerBsActivity
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.PlannerVersionUseCase
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.planner.practicereminder.PracticeEmptyStateActivity
import com.quadator.planner.practicereminder.PracticeReminderActivity
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.ui.PlannerFragment
import com.quadator.planner.ui.PlannerFragmentV2

class PlannerNavigationImpl: PlannerNavigation {
    override fun openSessionBottomSheet(
        childFragmentManager: FragmentManager,
        initialSessionDetails: InitialSessionItemDetails,
        function: ((String, Boolean) -> Unit)?
    ): AppCompatDialogFragment? {
        var sessionBsFragment: SessionBottomSheetFragment? = null
        // If a fragment with this tag already exists, no second sheet is stacked and the method
        // returns null, so callers must handle a null result; the tag must stay identical to the
        // one passed to show() or the guard never matches.
        if (childFragmentManager.findFragmentByTag("SessionBottomSheetFragment") == null) {
            sessionBsFragment = SessionBottomSheetFragment.newInstance(initialSessionDetails, function)
            sessionBsFragment.show(childFragmentManager, "SessionBottomSheetFragment")
        }
        return sessionBsFragment
    }

    override fun openTestBottomSheet(
        childFragmentManager: FragmentManager,
        initialTestItemDetails: InitialTestItemDetails,
        function: (() -> Unit)?
    ): AppCompatDialogFragment? {
        var testBsFragment: TestBottomSheetFragment? = null
        // Same single-instance guard as the session sheet but with its own tag, so a session sheet
        // and a test sheet can be open together.
        if (childFragmentManager.findFragmentByTag("TestBottomSheet") == null) {
            testBsFragment = TestBottomSheetFragment.newInstance(initialTestItemDetails, function)
            testBsFragment.show(childFragmentManager, "TestBottomSheet")
        }
        return testBsFragment
    }

    override fun getPlannerFragment(plannerVersionUseCase: PlannerVersionUseCase): Fragment {
        // True from the use case selects PlannerFragment and false selects PlannerFragmentV2.
        val plannerFragment = if (plannerVersionUseCase.invoke()) PlannerFragment.newInstance()
        else PlannerFragmentV2.newInstance()
        return plannerFragment
    }

    override fun gotoPracticeEmptyScreen(context: Context) {
        val intent = Intent(context, PracticeEmptyStateActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun gotoPracticeReminderScreen(
        context: Context,
        isEditReminder: Boolean?,
        editQuestion: String?,
        editTime: String?,
        lps: String?
    ) {
        val intent = Intent(context, PracticeReminderActivity::class.java)
        // A null isEditReminder adds no reminder extras at all, and the question and time are
        // attached only when it is true; with isEditReminder false, any editQuestion or editTime
        // passed in is dropped.
        if (isEditReminder != null) {
            intent.putExtra("is_edit_reminder", isEditReminder)
            if (isEditReminder) {
                if (editQuestion != null) {
                    intent.putExtra("is_edit_question", editQuestion)
                }
                if (editTime != null) {
                    intent.putExtra("is_edit_time", editTime)
                }
            }
        }
        // "NA" is treated like an absent value, so lps of null, "" or "NA" adds no extra and any
        // other string is passed through.
        if(!lps.isNullOrEmpty() && lps!="NA"){
            intent.putExtra("lps", lps)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun gotoRemovePracticeReminderScreen(context: Context, isRemoveReminders: Boolean) {
        val intent = Intent(context, PracticeReminderActivity::class.java)
        // Reuses PracticeReminderActivity, with the remove flag as its only extra.
        intent.putExtra("is_remove_reminder", isRemoveReminders)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun getAddCoursePlannerIntent(
        context: Context,
        courseUid: String,
        courseName: String,
        hasWatchedAtleastOneSession: Boolean,
        isBsActivity: Boolean,
        days: List<Long>?,
        startDate: Long?,
        dailyItemScheduleAt: Long?,
        includeCompletedLessons: Boolean?,
        editMode: Boolean?,
        totalSessions: String?
    ): Intent {
        val intent = if(isBsActivity)
            Intent(context,AddToPlannerBsActivity::class.java)
        else Intent(context, AddCoursePlannerActivity::class.java)

        // The detail is built only when all four schedule values are non-null; if any one is
        // missing, for example startDate null, planner_detail is put as null instead of a partial
        // object.
        val plannerDetails = if (days != null && startDate != null && dailyItemScheduleAt != null && includeCompletedLessons != null)
            CompletedCoursePlannerDetail(
                days = days,
                startDate = startDate,
                dailyItemScheduleAt = dailyItemScheduleAt,
                includeCompletedLessons = includeCompletedLessons
            )
        else null

        intent.putExtra("course_id", courseUid)
        intent.putExtra("course_name", courseName)
        intent.putExtra("planner_detail", plannerDetails)
        intent.putExtra("has_watched_at_least_one_session", hasWatchedAtleastOneSession)
        // edit_mode is added only when it is non-null, while total_sessions below is put even when
        // null.
        editMode?.let {editMode->
            intent.putExtra("edit_mode", editMode)
        }
        intent.putExtra("total_sessions", totalSessions)

        return intent
    }
}
