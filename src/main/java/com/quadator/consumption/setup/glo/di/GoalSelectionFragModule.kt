/*
 * Gives GoalSearchFragment and GoalSelectionFragment FragmentScope subcomponents with no modules
 * of their own. They are nested in GoalSelectionActivity's subcomponent and share its bindings.
 */
package com.quadator.consumption.setup.glo.di

import com.quadator.consumption.setup.glo.GoalSearchFragment
import com.quadator.consumption.setup.glo.GoalSelectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GoalSelectionFragModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGoalSearchFragment(): GoalSearchFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGoalSelectionFragment(): GoalSelectionFragment
}
