/*
 * Gives dagger-android injectors to EducatorDetailsV2Activity, whose subcomponent installs the
 * activity module and the V2 fragment builder module. It also gives one to
 * EducatorProfileHomeFragment, whose subcomponent installs its own builder module; neither
 * subcomponent is scoped.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.ui.EducatorProfileHomeFragment
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EducatorProfileModule {
    @ContributesAndroidInjector(modules = [EducatorProfileActivityModule::class, EducatorProfileV2FragmentBuilderModule::class])
    abstract fun contributeV2Activity(): EducatorDetailsV2Activity

    @ContributesAndroidInjector(modules = [EducatorProfileHomeFragmentBuilderModule::class])
    abstract fun contributeEducatorProfileHomeFragment(): EducatorProfileHomeFragment
}
