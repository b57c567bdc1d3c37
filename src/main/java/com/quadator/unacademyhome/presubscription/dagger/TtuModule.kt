/*
 * Contributes a WelcomeHomeActivity injector whose ActivityScope subcomponent installs
 * TtuActivityModule, while the parent component gets the view-model bindings and
 * TtuRepositoryModule.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class, TtuRepositoryModule::class])
abstract class TtuModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [TtuActivityModule::class])
    abstract fun contributeWelcomeHome(): WelcomeHomeActivity
}
