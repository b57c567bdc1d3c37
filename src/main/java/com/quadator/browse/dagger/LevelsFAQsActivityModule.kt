/*
 * Supplies LevelsFAQsActivity with a LevelsFAQsViewModel scoped to the activity and an
 * FAQsController built from the activity.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.FAQsController
import com.quadator.browse.ui.LevelsFAQsActivity
import com.quadator.browse.viewmodel.LevelsFAQsViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader

import dagger.Module
import dagger.Provides

@Module
class LevelsFAQsActivityModule {

    /**
     * Repeated injections for one activity instance get the same ViewModel, which
     * AppViewModelFactory creates once.
     */
    @Provides
    fun provideLevelsFAQsViewModel(
        activity: LevelsFAQsActivity,
        factory: AppViewModelFactory
    ) = ViewModelProvider(activity, factory).get(LevelsFAQsViewModel::class.java)

    @Provides
    fun provideEpoxyController(
        activity: LevelsFAQsActivity,
        imagerLoader: ImageLoader
    ) = FAQsController(activity)

}
