/*
 * Registers SpecialClassV2HomeFragment with dagger.android, giving it an injector subcomponent
 * with SpecialClassHomeFragV2Module.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SpecialClassHomeFragmentV2Module {
    @ContributesAndroidInjector(modules = [SpecialClassHomeFragV2Module::class])
    abstract fun contributeSpecialClassHomeFragment(): SpecialClassV2HomeFragment
}
