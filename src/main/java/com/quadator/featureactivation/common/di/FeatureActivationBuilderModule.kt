/*
 * Declares to Dagger Android that FeatureActivationD7Activity gets its own injector: from this
 * abstract method the annotation processor makes a subcomponent under FeatureActivationScope
 * holding the five listed modules, and binds that subcomponent's factory into the injector map
 * keyed by the activity class.
 */
package com.quadator.featureactivation.common.di

import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity
import com.quadator.featureactivation.d7flow.di.FeatureActivationD7ActivityBuilderModule
import com.quadator.featureactivation.d7flow.di.FeatureActivationD7FragmentBuilderModule
import com.quadator.featureactivation.d7flow.di.FeatureActivationScope
import com.quadator.featureactivation.formflow.di.FeatureActivationFormFragmentBuilderModule
import com.quadator.featureactivation.offlinecenter.di.OfflineCenterClassFeedbackBuilderModule
import com.quadator.featureactivation.offlinecentresubscription.di.OfflineCenterSubscriptionFeedbackBuilderModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureActivationBuilderModule {

    @FeatureActivationScope
    @ContributesAndroidInjector(
        modules = [
            FeatureActivationD7ActivityBuilderModule::class,
            FeatureActivationD7FragmentBuilderModule::class,
            FeatureActivationFormFragmentBuilderModule::class,
            OfflineCenterClassFeedbackBuilderModule::class,
            OfflineCenterSubscriptionFeedbackBuilderModule::class,
        ],
    )
    /**
     * Dagger only reads this signature: the return type picks the activity that is injected, and
     * it has no body to call.
     */
    abstract fun contributeFeatureActivationD7Activity(): FeatureActivationD7Activity
}
