/*
 * Callbacks that a practice home screen host implements for each tappable element, from PYQ and
 * DPP entries to streak, reminder, leaderboard and topic blocks.
 */
package com.quadator.practice.ui

import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.response.TopicWiseBlockResponse

interface PracticeHomeClickListener {

    fun handlePyqClick(requestBody: PracticeSessionRequest?)
    fun handleCustomCardClick()

    fun handleIntroCardClick()

    /**
     * The defaults live on the interface, so a bare call sends null, null, false. Kotlin does not
     * let implementations redeclare these defaults.
     */
    fun handleDppClick(requestBody: PracticeSessionRequest? = null, shouldShowTopicsBS: Boolean? = null, shouldCallV2FF: Boolean = false)

    fun handleStreakClick()

    fun onSetReminderClicked()

    fun handleTopicSeeAllClick(item: TopicWiseBlockResponse.Result?)
    fun handleChapterClick(chapterUid: String?, chapter: TopicWiseBlockResponse.Chapter?, index: Int?)

    fun onLeaderboardClicked()
}
