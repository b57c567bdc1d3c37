/*
 * Dagger module for SeeAllTestFragment that supplies a SeeAllTestController built from the graph's
 * Context and the fragment's SeeAllTestViewModel.
 */
package com.quadator.batch.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.batch.SeeAllTestFragment
import com.quadator.batch.controllers.SeeAllTestController
import com.quadator.batch.viewModel.SeeAllTestViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class SeeAllTestFragmentModule {
    @Provides
    fun provideSeeAllTestController(context: Context): SeeAllTestController {
        return SeeAllTestController(context)
    }

    @Provides
    fun provideSeeAllTestViewModel(
        fragment: SeeAllTestFragment,
        factory: AppViewModelFactory
    ): SeeAllTestViewModel {
        // Keyed on the fragment rather than its activity, so the view model lives in this
        // fragment's store and is not shared with other screens.
        return ViewModelProvider(fragment, factory)[SeeAllTestViewModel::class.java]
    }
}
