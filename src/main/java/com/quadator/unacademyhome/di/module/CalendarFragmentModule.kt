/*
 * Dagger module for the calendar drawer fragment's subcomponent. CalendarService is wrapped in
 * CalendarRemoteDataSource, which is passed to CalendarRepository, and the drawer ViewModel is
 * obtained through ViewModelProvider. Every binding is FragmentScope, so each is built once per
 * subcomponent, that is, once per injected fragment.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.networkingModule.apiServices.CalendarService
import com.quadator.unacademyhome.calendar.CalendarDrawerFragment
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel
import com.quadator.unacademyhome.calendar.data.CalendarRepository
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class CalendarFragmentModule {

    /**
     * A ViewModelProvider tied to the fragment returns the ViewModel already held in that
     * fragment's store when one exists, and only asks AppViewModelFactory for a new instance
     * otherwise.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        calendarDrawerFragment: CalendarDrawerFragment,
        appViewModelFactory: AppViewModelFactory
    ): CalendarDrawerViewModel = ViewModelProvider(calendarDrawerFragment, appViewModelFactory).get(CalendarDrawerViewModel::class.java)

    @Provides
    @FragmentScope
    fun provideRepository(
        remoteDataStore: CalendarRemoteDataSource
    ): CalendarRepository = CalendarRepository(remoteDataStore)

    @Provides
    @FragmentScope
    fun provideRemoteDataSource(
        service: CalendarService
    ): CalendarRemoteDataSource = CalendarRemoteDataSource(service)
}
