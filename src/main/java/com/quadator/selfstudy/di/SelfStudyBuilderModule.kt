/*
 * Registers SelfStudyFragment for member injection in its own subcomponent, which installs
 * SelfStudyFragmentBuilderModule.
 */
package com.quadator.selfstudy.di

import com.quadator.selfstudy.ui.SelfStudyFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelfStudyBuilderModule {
    @ContributesAndroidInjector(modules = [SelfStudyFragmentBuilderModule::class])
    abstract fun contributeMenuFragment(): SelfStudyFragment
}
