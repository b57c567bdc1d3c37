/*
 * Dagger bindings for the practice reminder screen; the view model comes from an activity-scoped
 * ViewModelProvider using AppViewModelFactory, so injections within one activity share an
 * instance.
 */
package com.quadator.planner.practicereminder.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.practicereminder.PracticeReminderActivity
import com.quadator.planner.practicereminder.PracticeReminderViewModel
import com.quadator.planner.practicereminder.PracticeReminderViewPagerAdapter
import dagger.Module
import dagger.Provides

@Module
class PracticeReminderActivityModule {
    @Provides
    fun provideViewModel(activity: PracticeReminderActivity, factory: AppViewModelFactory): PracticeReminderViewModel {
        return ViewModelProvider(activity, factory).get(PracticeReminderViewModel::class.java)
    }

    @Provides
    fun providePagerAdapter(activity: PracticeReminderActivity): PracticeReminderViewPagerAdapter {
        // Each injection builds a new adapter bound to the activity, unlike the provider-cached
        // view model.
        return PracticeReminderViewPagerAdapter(activity)
    }
}
