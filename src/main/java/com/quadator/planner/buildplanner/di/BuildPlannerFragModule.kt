package com.quadator.planner.buildplanner.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildPlannerFragModule {
}
