/*
 * Supplies the ask-a-doubt activity's bindings: one AadViewModel per activity scope, created
 * through the injected factory, and an events object built on that view model and the analytics
 * manager.
 */
package com.quadator.askadoubt.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.ui.AskADoubtActivity
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import com.quadator.consumption.basestylemodule.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AadActivityModule {

    /**
     * Because the provider is keyed on the activity, every consumer inside this scope gets the
     * same AadViewModel.
     */
    @Provides

    @ActivityScope
    fun provideAadViewModel(activity : AskADoubtActivity, factory : AppViewModelFactory) : AadViewModel
        = ViewModelProvider(activity, factory).get(AadViewModel::class.java)

    @Provides
    fun provideAskADoubtEvents(analyticsManager: IAnalyticsManager, aadViewModel: AadViewModel) =
        AskADoubtEvents(analyticsManager, aadViewModel)
}
