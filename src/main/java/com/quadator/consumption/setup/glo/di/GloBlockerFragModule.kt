/*
 * Gives GoalListBottomSheet its own FragmentScope injector subcomponent, using
 * GoalListBottomSheetFragmentModule. GloModule adds this module to GLOBlockerActivity's injector.
 */
package com.quadator.consumption.setup.glo.di

import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GloBlockerFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [GoalListBottomSheetFragmentModule::class])
    abstract fun contributeGoalListFragment(): GoalListBottomSheet
}
