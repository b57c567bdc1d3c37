package com.quadator.planner.practicereminder.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PracticeReminderFragmentsModule {
}
