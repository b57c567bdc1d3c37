/*
 * Provides the educators list view model and its list controller. The view model is kept in the
 * ViewModelStore of EducatorsListFragment and is created through AppViewModelFactory on the first
 * request.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.epoxy.controller.EducatorsListController
import com.quadator.specialclass.ui.fragment.EducatorsListFragment
import com.quadator.specialclass.viewmodel.EducatorsListViewModel

@Module
class EducatorsListFragModule {

    @Provides
    fun providesEducatorsListViewModel(
        fragment: EducatorsListFragment,
        factory: AppViewModelFactory
    ): EducatorsListViewModel {
        return ViewModelProvider(fragment, factory)[EducatorsListViewModel::class.java]
    }

    /**
     * This provider has no scope annotation, so Dagger builds a new EducatorsListController each
     * time one is injected.
     */
    @Provides
    fun providesEducatorsListController(): EducatorsListController {
        return EducatorsListController()
    }
}
