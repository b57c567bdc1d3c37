/*
 * Dagger module that supplies GroupViewModel scoped to GroupActivity and built through the shared
 * AppViewModelFactory.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.groups.GroupActivity
import com.quadator.groups.viewmodel.GroupViewModel
import dagger.Module
import dagger.Provides

@Module
class GroupActivityModule {

    @Provides
    fun provideGroupViewModel(activity: GroupActivity, factory: AppViewModelFactory): GroupViewModel {
        // ViewModelProvider returns the instance already stored for this activity, so every
        // injection in the activity shares one view model.
        return ViewModelProvider(activity, factory).get(GroupViewModel::class.java)
    }
}
