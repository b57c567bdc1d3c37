/*
 * Registers injectors for two activities and one bottom sheet, and nests the screen injectors
 * beneath the activities. SpecialClassActivity's subcomponent installs the home, home V2, list,
 * educators and both download-sheet modules. SpecialClassDetailActivity's subcomponent installs
 * the detail fragment and both download-sheet modules. Each of those screens is therefore
 * injectable under the activity that lists it.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.activity.SpecialClassActivity
import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity
import com.quadator.specialclass.ui.fragment.SpecialClassConsumptionBlockedBS
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SpecialClassBuilderModule {
    @ContributesAndroidInjector(modules = [SpecialClassHomeFragmentModule::class, SpecialClassHomeFragmentV2Module::class, SpecialClassListFragmentModule::class, EducatorsListFragmentModule::class, DownloadClassPdfBottomSheetModule::class, DownloadClassVideoBottomSheetModule::class, SpecialClassActivityModule::class])
    abstract fun contributeSpecialClassActivity(): SpecialClassActivity

    /**
     * With no modules, SpecialClassConsumptionBlockedBS gets only what its enclosing component
     * already binds.
     */
    @ContributesAndroidInjector
    abstract fun contributeSpecialClassConsumptionBlockedBS(): SpecialClassConsumptionBlockedBS

    @ContributesAndroidInjector(modules = [SpecialClassDetailFragmentModule::class, DownloadClassPdfBottomSheetModule::class, DownloadClassVideoBottomSheetModule::class])
    abstract fun contributeSpecialClassDetailActivity(): SpecialClassDetailActivity
}
