/*
 * Dagger module that gives SeeAllDailyPracticeFragment its view model through the shared
 * AppViewModelFactory.
 */
package com.quadator.practice.di.fragments

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.ui.fragments.SeeAllDailyPracticeFragment
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel
import dagger.Module
import dagger.Provides

@Module
class SeeAllDailyPracticeFragmentModule {
    @Provides
    fun provideSeeAllPracticeViewModel(
        fragment: SeeAllDailyPracticeFragment,
        factory: AppViewModelFactory
    ): SeeAllDailyPracticeViewModel {
        // With the fragment as owner, the same view model instance comes back as long as the
        // fragment's store lives, including across configuration changes.
        return ViewModelProvider(fragment, factory).get(SeeAllDailyPracticeViewModel::class.java)
    }
}
