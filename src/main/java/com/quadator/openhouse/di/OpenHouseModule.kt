/*
 * Declares the dagger.android injectors for the open house activities and fragments. Each abstract
 * method makes Dagger create a subcomponent that injects members into the returned type. The
 * modules listed for a method are installed only in that subcomponent, so their bindings reach
 * that one screen alone. The screens become injectable once this module is included in a component
 * that collects the injector factories.
 */
package com.quadator.openhouse.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.openhouse.activity.OpenHouseLandingActivity
import com.quadator.openhouse.activity.OpenHouseOnboardActivity
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity
import com.quadator.openhouse.fragment.OpenHouseOnboard1Fragment
import com.quadator.openhouse.fragment.OpenHouseOnboard2Fragment
import com.quadator.openhouse.fragment.OpenHouseOnboard3Fragment
import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OpenHouseModule {
    /**
     * FragmentScope and ActivityScope tie scoped bindings to one subcomponent instance, so a
     * scoped object is shared within a single screen only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [OpenHouseBSFragModule::class])
    abstract fun contributeOpenHouseBSFragment(): OpenHouseBSFragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [OpenHouseLandingActivityModule::class])
    abstract fun contributeOpenHouseLandingActivity(): OpenHouseLandingActivity

    /**
     * The first onboarding fragment lists no modules, so it sees only the bindings of the
     * enclosing components.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeOpenHouseOnboard1Fragment(): OpenHouseOnboard1Fragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OpenHouseOnboardingFragment2Module::class])
    abstract fun contributeOpenHouseOnboard2Fragment(): OpenHouseOnboard2Fragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OpenHouseOnboardingFragment3Module::class])
    abstract fun contributeOpenHouseOnboard3Fragment(): OpenHouseOnboard3Fragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OpenHouseOnboardingFragment4Module::class])
    abstract fun contributeOpenHouseOnboard4Fragment(): OpenHouseOnboard4Fragment

    @ActivityScope
    @ContributesAndroidInjector(modules = [OpenHouseOnboardingActivityModule::class])
    abstract fun contributeOpenHouseOnboardActivity(): OpenHouseOnboardActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [OpenHouseSeeAllSessionsModule::class])
    abstract fun contributeOpenHouseSeeAllSessionsActivity(): OpenHouseSeeAllSessionsActivity
}
