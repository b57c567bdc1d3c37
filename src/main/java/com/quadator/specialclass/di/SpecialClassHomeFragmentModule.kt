/*
 * Registers SpecialClassHomeFragment with dagger.android, with an injector subcomponent that
 * installs SpecialClassHomeFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SpecialClassHomeFragmentModule {
    @ContributesAndroidInjector(modules = [SpecialClassHomeFragModule::class])
    abstract fun contributeSpecialClassHomeFragment(): SpecialClassHomeFragment
}
