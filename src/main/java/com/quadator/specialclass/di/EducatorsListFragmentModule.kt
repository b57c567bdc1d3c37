/*
 * Registers EducatorsListFragment with dagger.android, with an injector subcomponent that installs
 * EducatorsListFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.EducatorsListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EducatorsListFragmentModule {
    @ContributesAndroidInjector(modules = [EducatorsListFragModule::class])
    abstract fun contributeEducatorsListFragment(): EducatorsListFragment
}
