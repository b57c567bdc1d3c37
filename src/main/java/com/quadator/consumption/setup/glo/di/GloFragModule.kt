/*
 * Gives four GLO fragments their own FragmentScope injector subcomponents. Each is a child of
 * GLOActivity's subcomponent, because GloModule includes this module there.
 */
package com.quadator.consumption.setup.glo.di

import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet
import com.quadator.consumption.setup.glo.GLOQuestionFragment
import com.quadator.consumption.setup.glo.GLORecapFragment
import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GloFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [GloQuestionBottomSheetFragmentModule::class])
    abstract fun contributeGloQuestionBottomSheetFragment(): GLOQuestionBottomSheet

    @FragmentScope
    @ContributesAndroidInjector(modules = [GloQuestionFragmentModule::class])
    abstract fun contributeGloQuestionFragment(): GLOQuestionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GloRecapFragmentModule::class])
    abstract fun contributeGloRecapFragment(): GLORecapFragment

    /**
     * No extra module here, so this fragment's subcomponent uses only bindings inherited from the
     * activity. The three above each get Activity from requireActivity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNewGloFragment(): GloSimplificationComposeFragment
}
