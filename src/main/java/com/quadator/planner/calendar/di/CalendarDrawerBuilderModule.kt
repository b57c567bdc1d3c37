package com.quadator.planner.calendar.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CalendarDrawerBuilderModule {
}
