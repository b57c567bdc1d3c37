/*
 * Gives Dagger a CalendarDrawerViewModel tied to the drawer fragment.
 */
package com.quadator.planner.calendar.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.calendar.CalendarDrawerFragment
import com.quadator.planner.calendar.CalendarDrawerViewModel
import dagger.Module
import dagger.Provides

@Module
class CalendarDrawerModule {

    @Provides
    fun provideCalendarDrawerViewModel(
        drawerFragment: CalendarDrawerFragment,
        appViewModelFactory: AppViewModelFactory
    ): CalendarDrawerViewModel {
        // ViewModelProvider returns the instance already stored for this fragment and calls the
        // factory only when none exists, so repeated injections share one ViewModel.
        return ViewModelProvider(drawerFragment, appViewModelFactory).get(CalendarDrawerViewModel::class.java)
    }
}
