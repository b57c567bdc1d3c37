/*
 * Declares a dagger.android injector for IntroHomeTabFragment whose subcomponent also installs
 * IntroHomeTabFragmentBuilderModule's bindings.
 */
package com.quadator.discover.introhome.di

import com.quadator.discover.introhome.IntroHomeTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IntroHomeDiBuilderModule {
    @ContributesAndroidInjector(modules = [IntroHomeTabFragmentBuilderModule::class])
    abstract fun contributeIntroTabHomeFragment(): IntroHomeTabFragment
}
