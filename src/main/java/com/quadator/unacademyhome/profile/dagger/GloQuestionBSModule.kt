/*
 * Dagger module that generates a FragmentScope subcomponent for injecting GLOQuestionBottomSheet.
 * That subcomponent installs GloQuestionBottomSheetFragmentModule, so its bindings can take the
 * bottom sheet itself as input.
 */
package com.quadator.unacademyhome.profile.dagger

import com.quadator.consumption.setup.glo.di.FragmentScope
import com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GloQuestionBSModule {

    @ContributesAndroidInjector(
        modules = [GloQuestionBottomSheetFragmentModule::class]
    )
    @FragmentScope
    abstract fun contributeGoalListFragment(): GLOQuestionBottomSheet
}
