package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment

class CompeteLeaderBoardRankModule {
    /**
     * Valid only while attached; requireContext throws instead of returning null.
     */
    fun provideContext(fragment: CompeteLeaderBoardRankFragment): Context {
        return fragment.requireContext()
    }

    /**
     * Builds a fresh controller each time, using the attached fragment's context.
     */
    fun providesLeaderBoardRankController(context: Context): CompeteLeaderBoardRankController {
        return CompeteLeaderBoardRankController(context)
    }
}
