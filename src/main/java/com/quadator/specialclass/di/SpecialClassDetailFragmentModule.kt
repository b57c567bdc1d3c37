/*
 * Registers SpecialClassDetailFragment with dagger.android, giving it an injector subcomponent
 * built with SpecialClassDetailFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SpecialClassDetailFragmentModule {
    @ContributesAndroidInjector(modules = [SpecialClassDetailFragModule::class])
    abstract fun contributeSpecialClassDetailFragment(): SpecialClassDetailFragment
}
