package com.quadator.practice.api

import android.content.Context
import com.quadator.practice.api.data.request.PracticeSessionRequest

/**
 * Navigation entry points of the practice module.
 * [goToPracticeScreen] for starting usual practice screen
 * [goToCustomPractice] for starting custom practice screen
 */
interface PracticeNavigation {
    /**
     * isRevisit and tag have defaults, so callers that only know the source can pass just the
     * context and the source.
     */
    fun goToPracticeScreen(context: Context, source: String, isRevisit: Boolean = false, tag: String = "")
    fun goToCustomPractice(context: Context, source: String)
    fun startSeeAllDailyPracticeScreen(
        context: Context,
        classUid: String?,
        subjectUid: String?,
        chapterUid: String?,
    )

    fun startPracticeSessionFlow(
        context: Context,
        practiceSessionRequest: PracticeSessionRequest,
    )

    /**
     * practiceSessionRequest may be null here, unlike in startPracticeSessionFlow.
     */
    fun startSessionResultPage(
        context: Context,
        practiceSessionRequest: PracticeSessionRequest?,
    )
}
