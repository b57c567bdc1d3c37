package com.quadator.aimentor.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.aimentor.ui.AIMentorActivity
import com.quadator.aimentor.ui.PlannerClassSummariseBottomSheet
import com.quadator.aimentor.ui.TestAnalysisBottomSheet
import com.quadator.aimentor.ui.TestPageBottomSheet
import com.quadator.aimentoruna.api.AimNavigationInterfce

/**
 * Opens the AI mentor screens for other features: AIMentorActivity (its loader routes on the
 * "target_fragment" extra: "quiz", "ttu", "doubt" or home) and the mentor bottom sheets.
 * The ids a caller passes as aimId / aimRvdId are the goal's uid, the source / from the goal's name.
 */
class AimNavigation : AimNavigationInterfce {

    override fun gotoAim(context: Context?, aimId: String?, source: String?) {
        context?.startActivity(aimIntent(context, aimId, source))
    }

    override fun gotoAimQuiz(
        context: Context?,
        aimId: String?,
        title: String?,
        quizId: String?,
        isSequential: Boolean?,
        subjectId: String?,
        topicId: String?,
        from: String?,
        sessionId: String?
    ) {
        context ?: return
        val intent = aimIntent(context, aimId, title)
        intent.putExtra("target_fragment", "quiz")
        // The quiz screen takes its topics from topic_list; the deep link puts the quiz uid there.
        intent.putExtra("topic_list", ArrayList(listOfNotNull(topicId ?: quizId)))
        intent.putExtra("classUid", sessionId)
        context.startActivity(intent)
    }

    override fun gotoAimQuizTalk(context: Context?, aimId: String?, quizId: String?, from: String?) {
        context ?: return
        val intent = aimIntent(context, aimId, from)
        intent.putExtra("target_fragment", "ttu")
        intent.putExtra("topic_list", ArrayList(listOfNotNull(quizId)))
        context.startActivity(intent)
    }

    override fun gotoAimDoubts(context: Context?, aimRvdId: String?, from: String?) {
        context ?: return
        val intent = aimIntent(context, aimRvdId, from)
        intent.putExtra("target_fragment", "doubt")
        context.startActivity(intent)
    }

    override fun openTestAnalysisBottomSheet(
        fragmentManager: FragmentManager,
        testId: String?,
        aimRvdId: String?,
        subjectId: String?,
        title: String?,
        from: String?,
        sessionId: String?,
        courseId: String?,
        teacherId: String?
    ) {
        // newInstance stores, in order: syllabus type, test name, time, test number, test series
        // name and uid, test uid, user details, goal uid and goal name (AnalysisBottomSheetData).
        TestAnalysisBottomSheet.newInstance(subjectId, title, null, null, null, courseId, testId, null, aimRvdId, from)
            .show(fragmentManager, TestAnalysisBottomSheet.TAG)
    }

    override fun openSessionSummaryBottomSheet(
        fragmentManager: FragmentManager,
        sessionId: String,
        aimRvdId: String,
        subjectId: String,
        topicId: String,
        title: String,
        sessionTitle: String,
        from: String,
        courseId: String,
        teacherId: String,
        nextTestVisibility: Boolean,
        shareVisibility: Boolean,
        downlaodVisibility: Boolean,
        nextTestId: String?,
        nextTestTitle: String?
    ) {
        // The planner's class sheet (the one caller) hands the session in the order that
        // newInstance stores it as ClassBottomSheetData's session, whatever the parameters here
        // are named: title, topic, time, status, educator, session number, user name, class uid,
        // video url, live, special, offline, goal uid, goal name.
        PlannerClassSummariseBottomSheet.newInstance(
            sessionId, aimRvdId, subjectId, topicId, title, sessionTitle, from, courseId, teacherId,
            nextTestVisibility, shareVisibility, downlaodVisibility, nextTestId, nextTestTitle
        ).show(fragmentManager, PlannerClassSummariseBottomSheet.TAG)
    }

    override fun openTestPageBottomSheet(
        fragmentManager: FragmentManager,
        testId: String,
        aimRvdId: String,
        subjectId: String,
        title: String,
        topics: List<String>?,
        from: String?,
        sessionId: String?
    ) {
        // newInstance stores syllabus type, topic, test number, time, topics, goal uid, goal name
        // (TestBottomSheetData).
        TestPageBottomSheet.newInstance(subjectId, title, testId, "", topics, aimRvdId, from)
            .show(fragmentManager, TestPageBottomSheet.TAG)
    }

    private fun aimIntent(context: Context, goalUid: String?, goalName: String?): Intent {
        return Intent(context, AIMentorActivity::class.java).apply {
            putExtra("goal_id", goalUid)
            putExtra("goal_slug", goalName)
        }
    }
}
