/*
 * Makes the build-planner home fragment, educator search fragment and educator details sheet
 * injectable by Dagger Android, each through its own subcomponent with its own module.
 */
package com.quadator.planner.buildplanner.di

import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorDetailsBS
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment
import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A component including this module must supply what those three modules need beyond the bound
 * instance.
 */
@Module
abstract class BuildPlannerFragModule {
    @ContributesAndroidInjector(modules = [BuildPlannerHomeFragmentModule::class])
    abstract fun contributeBuildPlannerHomeFragment(): BuildPlannerHomeFragment

    @ContributesAndroidInjector(modules = [BuildPlannerEducatorDetailsBSModule::class])
    abstract fun contributeBuildPlannerEducatorDetailsBS(): BuildPlannerEducatorDetailsBS

    @ContributesAndroidInjector(modules = [BuildPlannerEducatorSearchFragmentModule::class])
    abstract fun contributeBuildPlannerEducatorSearchFragment(): BuildPlannerEducatorSearchFragment
}
