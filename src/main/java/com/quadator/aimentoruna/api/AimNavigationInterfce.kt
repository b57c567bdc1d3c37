/*
 * Declares the navigation contract for the aim feature. Some methods open aim, quiz, quiz-talk and
 * doubts screens from a possibly null Context. Others show test-analysis, session-summary and
 * test-page bottom sheets through a FragmentManager.
 */
package com.quadator.aimentoruna.api

import android.content.Context
import androidx.fragment.app.FragmentManager

interface AimNavigationInterfce {

    fun gotoAim(context: Context?, aimId:String?, source: String?)
    /**
     * isSequential, subjectId and topicId default to null. Because from and sessionId follow them
     * without defaults, a caller that skips those three must pass from and sessionId by name.
     */
    fun gotoAimQuiz(context:Context?, aimId:String?, title:String?,quizId:String?,isSequential:Boolean? = null, subjectId:String? = null, topicId: String? = null, from:String?, sessionId: String?)
    fun gotoAimQuizTalk(context:Context?,
                        aimId:String?,
                        quizId:String?,
                        from: String?)

    fun gotoAimDoubts(context:Context?, aimRvdId:String?, from:String?)

    fun openTestAnalysisBottomSheet(
        fragmentManager: FragmentManager,
        testId: String?,
        aimRvdId: String?,
        subjectId: String?,
        title: String?,
        from: String?,
        sessionId: String?,
        courseId: String?,
        teacherId: String?
    )

    /**
     * Unlike the other sheet methods, every identifier here is a non-null String, plus three
     * Boolean visibility flags. Only nextTestId and nextTestTitle may be null.
     */
    fun openSessionSummaryBottomSheet(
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
    )

    /**
     * testId, aimRvdId, subjectId and title are required, while topics, from and sessionId may be
     * null.
     */
    fun openTestPageBottomSheet(
        fragmentManager: FragmentManager,
        testId: String,
        aimRvdId: String,
        subjectId: String,
        title: String,
        topics : List<String>?,
        from : String?,
        sessionId : String?
    )
}
