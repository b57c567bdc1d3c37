package com.quadator.consumption.unacademyapp.parentawareness.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel
import dagger.Module
import dagger.Provides

//all viewModels related to this flow must have provider function here
@Module
class GetParentLinkActivityModule {

    /**
     * Using the activity as owner makes every injection in this flow get one shared ViewModel
     * instance, which survives configuration changes.
     */
    @Provides //GetParentAppLinkActivity scoped to be used as base single ViewModelProvider is super class
    fun provideParentMobileNumberViewModel(
        activity: GetParentAppLinkActivity,
        viewModelFactory: AppViewModelFactory
    ): EnterParentMobileNumberViewModel =
        ViewModelProvider(activity, viewModelFactory).get(EnterParentMobileNumberViewModel::class.java)
}
