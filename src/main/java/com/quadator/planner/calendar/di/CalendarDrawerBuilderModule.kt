/*
 * Has dagger.android create an injector subcomponent for CalendarDrawerFragment, built with
 * CalendarDrawerModule's bindings.
 */
package com.quadator.planner.calendar.di

import com.quadator.planner.calendar.CalendarDrawerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CalendarDrawerBuilderModule {
    @ContributesAndroidInjector(modules = [CalendarDrawerModule::class])
    abstract fun contributeCalendarFragment(): CalendarDrawerFragment
}
