/*
 * Registers SpecialClassListFragment with dagger.android, with an injector subcomponent that
 * installs SpecialClassListFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.SpecialClassListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SpecialClassListFragmentModule {
    @ContributesAndroidInjector(modules = [SpecialClassListFragModule::class])
    abstract fun contributeSpecialClassListFragment(): SpecialClassListFragment
}
