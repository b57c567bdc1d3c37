/*
 * Contributes a WelcomeHomeActivity injector whose ActivityScope subcomponent installs
 * WelcomeActivityModule, with view-model bindings and WelcomeRepositoryModule placed in the
 * parent.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class, WelcomeRepositoryModule::class])
abstract class WelcomeModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [WelcomeActivityModule::class])
    abstract fun contributeWelcomeHome(): WelcomeHomeActivity
}
