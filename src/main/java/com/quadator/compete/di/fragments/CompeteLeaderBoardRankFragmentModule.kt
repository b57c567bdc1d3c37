/*
 * Wires the leaderboard rank screen. It supplies the fragment's Context, a view model scoped to
 * the fragment through AppViewModelFactory, and a CompeteLeaderBoardRankController built from that
 * Context.
 */
package com.quadator.compete.di.fragments

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController
import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CompeteLeaderBoardRankFragmentModule {

    @Provides
    fun provideContext (fragment : CompeteLeaderBoardRankFragment) : Context {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // binding must be resolved only after attachment.
        return fragment.requireContext()
    }

    @Provides
    fun providesCompeteLeaderBoardRankViewModel(
        fragment: CompeteLeaderBoardRankFragment,
        factory: AppViewModelFactory
    ): CompeteLeaderBoardRankViewModel = ViewModelProvider(
        fragment,
        factory
    ).get(CompeteLeaderBoardRankViewModel::class.java)

    /**
     * This binding has no scope, so Dagger builds a new controller for each injection that asks
     * for one.
     */
    @Provides
    fun providesLeaderBoardRankController (context : Context)
    = CompeteLeaderBoardRankController(context)


}
