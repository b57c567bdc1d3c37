/*
 * Registers three injection targets with dagger.android, each with its own module: the home
 * fragment, ActivationBsFragment and DoubtsAdoptionNudgeBS. Each function yields a separate
 * sibling subcomponent, so bindings in one target's module are not visible to the other two.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.ActivationBsFragment
import com.quadator.presubscription.ui.DoubtsAdoptionNudgeBS
import com.quadator.presubscription.ui.PreSubscriptionHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The pre-subscription home feed screen and the bottom sheets it opens.
 */
@Module
abstract class PreSubscriptionHomeFeedModule {

    @ContributesAndroidInjector(modules = [PreSubscriptionFragmentModule::class])
    abstract fun contributePreSubscriptionHomeFragment(): PreSubscriptionHomeFragment

    @ContributesAndroidInjector(modules = [ActivationBsFragmentModule::class])
    abstract fun contributesActivationBsFragment(): ActivationBsFragment

    @ContributesAndroidInjector(modules = [DoubtsAdoptionNudgeBSModule::class])
    abstract fun contributeDoubtsAdoptionNudgeBS(): DoubtsAdoptionNudgeBS
}
