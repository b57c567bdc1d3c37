/*
 * Asks Dagger for a LoginActivity injector whose subcomponent also installs LoginActivityModule's
 * bindings.
 */
package com.quadator.consumption.unacademyapp

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginModule {
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun contributeLoginActivity(): LoginActivity
}
