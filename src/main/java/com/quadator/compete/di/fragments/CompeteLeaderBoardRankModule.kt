/*
 * Provides the Context of CompeteLeaderBoardRankFragment and creates a new
 * CompeteLeaderBoardRankController with it on each request. requireContext fails if the fragment
 * has no host.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteLeaderBoardRankModule {
    @Provides
    fun provideContext(fragment: CompeteLeaderBoardRankFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun providesLeaderBoardRankController(context: Context): CompeteLeaderBoardRankController {
        return CompeteLeaderBoardRankController(context)
    }
}
