/*
 * Supplies CompeteLandingPageViewModel to CompeteLandingPageActivity. The factory builds it once
 * per activity ViewModelStore, and later lookups reuse that stored object instead of making a new
 * one.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.CompeteLandingPageActivity
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteLandingPageActivityBuilderModule {

    @Provides
    fun provideLandingPageViewModel(activity: CompeteLandingPageActivity, factory: AppViewModelFactory): CompeteLandingPageViewModel {
        return ViewModelProvider(activity, factory).get(CompeteLandingPageViewModel::class.java)
    }
}
