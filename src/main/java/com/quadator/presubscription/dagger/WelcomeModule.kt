/*
 * Registers WelcomeHomeActivity with dagger.android, giving it an injector subcomponent that
 * installs WelcomeActivityModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.WelcomeHomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WelcomeModule {

    @ContributesAndroidInjector(modules = [WelcomeActivityModule::class])
    abstract fun contributeWelcomeHome(): WelcomeHomeActivity
}
