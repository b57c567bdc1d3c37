/*
 * Contributes injectors for four D7 fragments. For each function, Dagger builds a subcomponent of
 * whichever component installs this module and maps the fragment class to that subcomponent's
 * factory, so the fragment can be injected by a lookup on its class.
 */
package com.quadator.featureactivation.d7flow.di

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7CompletionFragment
import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7HostFragment
import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7TabFragment
import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7WelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureActivationD7FragmentBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributeFeatureActivationD7CompletionFragment(): FeatureActivationD7CompletionFragment

    /**
     * Only the host's subcomponent installs an extra module, so that module's bindings reach the
     * host alone and not the other three fragments.
     */
    @ContributesAndroidInjector(modules = [FeatureActivationD7HostFragmentBuilderModule::class])
    abstract fun contributeFeatureActivationD7HostFragment(): FeatureActivationD7HostFragment

    @ContributesAndroidInjector
    abstract fun contributeFeatureActivationD7TabFragment(): FeatureActivationD7TabFragment

    @ContributesAndroidInjector
    abstract fun contributeFeatureActivationD7WelcomeFragment(): FeatureActivationD7WelcomeFragment
}
