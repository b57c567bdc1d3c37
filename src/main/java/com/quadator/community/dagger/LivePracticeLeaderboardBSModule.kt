/*
 * Dagger module that creates a new leaderboard bottom-sheet controller for each injection, with no
 * dependencies.
 */
package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.LivePracticeLeaderboardBSController
import dagger.Module
import dagger.Provides

@Module
class LivePracticeLeaderboardBSModule {

    @Provides
    fun provideLeaderBoardController(): LivePracticeLeaderboardBSController {
        return LivePracticeLeaderboardBSController()
    }
}
