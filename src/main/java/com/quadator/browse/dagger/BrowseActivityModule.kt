/*
 * Provides the BrowseViewModel scoped to BrowseActivity, so every injection for the same activity
 * instance receives the one ViewModel created through AppViewModelFactory.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class BrowseActivityModule {

    @Provides
    fun provideBrowseViewModel(
        activity: BrowseActivity,
        factory: AppViewModelFactory
    ) = ViewModelProvider(activity, factory)
        .get(BrowseViewModel::class.java)
}
