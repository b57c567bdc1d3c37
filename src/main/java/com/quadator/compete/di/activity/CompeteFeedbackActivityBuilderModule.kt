/*
 * Provides CompeteFeedbackViewModel for CompeteFeedbackActivity. AppViewModelFactory creates it on
 * the first request, and later requests, including those after a configuration change, return the
 * instance stored in the activity.
 */
package com.quadator.compete.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.compete.ui.activities.CompeteFeedbackActivity
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Provides
import dagger.Module

@Module
class CompeteFeedbackActivityBuilderModule {
    @Provides
    fun provideCompeteFeedbackViewModel(activity: CompeteFeedbackActivity, factory: AppViewModelFactory): CompeteFeedbackViewModel {
        return ViewModelProvider(activity, factory).get(CompeteFeedbackViewModel::class.java)
    }
}
