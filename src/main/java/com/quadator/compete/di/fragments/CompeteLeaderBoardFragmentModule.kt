/*
 * Supplies the leaderboard view model from ViewModelProvider with AppViewModelFactory, scoped to
 * CompeteLeaderBoardFragment, so every request within one fragment instance gets the same view
 * model.
 */
package com.quadator.compete.di.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadator.compete.ui.fragments.CompeteLeaderBoardFragment
import com.quadator.compete.viewmodels.CompeteLeaderBoardViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CompeteLeaderBoardFragmentModule {

    @Provides
    fun providesCompeteLeaderBoardViewModel(
            fragment: CompeteLeaderBoardFragment,
            factory: AppViewModelFactory
    ): CompeteLeaderBoardViewModel = ViewModelProvider(fragment, factory).get(CompeteLeaderBoardViewModel::class.java)

}
