/*
 * Dagger module that generates a FragmentScope injector subcomponent, so
 * AchievementDescriptionBottomSheet can receive its injected fields.
 */
package com.quadator.unacademyhome.profile.dagger

import com.quadator.unacademyhome.di.module.FragmentScope
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AcheivementsFragModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun getAchievementsBs(): AchievementDescriptionBottomSheet
}
