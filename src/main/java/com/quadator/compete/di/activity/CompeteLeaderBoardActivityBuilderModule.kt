/*
 * Provides CompeteLeaderBoardRankViewModel for CompeteLeaderBoardRankActivity via
 * AppViewModelFactory. Because the provider is keyed to that activity, every injection in it
 * shares one view model, which outlives configuration changes.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteLeaderBoardActivityBuilderModule {
    @Provides
    fun providesCompeteLeaderBoardRankActivityViewModel(activity: CompeteLeaderBoardRankActivity, factory: AppViewModelFactory): CompeteLeaderBoardRankViewModel {
        return ViewModelProvider(activity, factory).get(CompeteLeaderBoardRankViewModel::class.java)
    }
}
