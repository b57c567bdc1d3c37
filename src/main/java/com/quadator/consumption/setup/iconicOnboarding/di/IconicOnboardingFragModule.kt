/*
 * Lets dagger.android inject the four onboarding fragments, each through its own subcomponent,
 * which is declared by one abstract method whose return type names the fragment.
 */
package com.quadator.consumption.setup.iconicOnboarding.di

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicDetailInputFragment
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicIntroFragment
import com.quadator.consumption.setup.iconicOnboarding.ui.MentorAssigningFragment
import com.quadator.consumption.setup.iconicOnboarding.ui.SessionScheduledFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconicOnboardingFragModule {

    @ContributesAndroidInjector(modules = [IconicDetailsFragModule::class])
    abstract fun contributeIconicDetailsFragment(): IconicDetailInputFragment

    @ContributesAndroidInjector(modules = [IconicIntroFragModule::class])
    abstract fun contributeIconicIntroFragment(): IconicIntroFragment

    /**
     * With no modules listed, this fragment and the session scheduled one get only the bindings
     * from the enclosing activity subcomponent and above.
     */
    @ContributesAndroidInjector
    abstract fun contributeMentorAssigningFragment(): MentorAssigningFragment

    @ContributesAndroidInjector
    abstract fun contributeSessionScheduledFragment(): SessionScheduledFragment
}
