package com.quadator.planner.buildplanner.di

import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildPlannerFragModule {
    @ContributesAndroidInjector(modules = [BuildPlannerHomeFragmentModule::class])
    abstract fun contributeBuildPlannerHomeFragment(): BuildPlannerHomeFragment
}
