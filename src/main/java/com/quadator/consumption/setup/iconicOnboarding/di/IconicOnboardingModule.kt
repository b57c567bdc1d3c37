/*
 * Declares the activity's injector subcomponent and combines the activity module with the fragment
 * module, so the onboarding fragments' subcomponents become children of the activity's.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconicOnboardingModule {

    @ContributesAndroidInjector(modules = [IconicOnboardingActivityModule::class, IconicOnboardingFragModule::class])
    abstract fun contributeIconicOnboardingActivity(): IconicOnboardingActivity
}
