/*
 * Supplies the home educators fragment with a HomeEducatorsController built from BrowseActivity
 * and a BrowseHomeEducatorsViewModel scoped to HomeEducatorsFragment.
 */
package com.quadator.browse.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.browse.epoxy.controller.HomeEducatorsController
import com.quadator.browse.ui.BrowseActivity
import com.quadator.browse.ui.fragments.HomeEducatorsFragment
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class HomeEducatorsModule {

    /**
     * Only the activity reaches this controller; the fragment is not passed, unlike the batches
     * controllers.
     */
    @Provides
    fun provideHomeEducatorsController(context: BrowseActivity) =
        HomeEducatorsController(context)

    /**
     * Scoped to the fragment rather than the activity, so the ViewModel is cleared together with
     * the fragment's ViewModelStore.
     */
    @Provides
    fun provideBrowseEducatorsViewModel(
        fragment: HomeEducatorsFragment,
        factory: AppViewModelFactory
    ) = ViewModelProvider(fragment, factory)
        .get(BrowseHomeEducatorsViewModel::class.java)
}
