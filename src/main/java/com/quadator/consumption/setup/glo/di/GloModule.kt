/*
 * Gives four onboarding activities their own ActivityScope injector subcomponents. Three of them
 * also list a fragment module, so the fragments those modules contribute get subcomponents nested
 * inside that activity's subcomponent and can use its bindings. GLOGoalWelcomeActivity has only
 * its activity module.
 */
package com.quadator.consumption.setup.glo.di

import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.GLOGoalWelcomeActivity
import com.quadator.consumption.setup.glo.GoalSelectionActivity
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GloModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [GLOGoalWelcomeActivityModule::class])
    abstract fun contributeGLOGoalWelcomeActivity(): GLOGoalWelcomeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GloActivityModule::class, GloFragModule::class])
    abstract fun contributeGloActivity(): GLOActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GloBlockerActivityModule::class, GloBlockerFragModule::class])
    abstract fun contributeGloBlockerActivity(): GLOBlockerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GoalSelectionModule::class, GoalSelectionFragModule::class])
    abstract fun contributeGoalSelectionActivity(): GoalSelectionActivity
}
