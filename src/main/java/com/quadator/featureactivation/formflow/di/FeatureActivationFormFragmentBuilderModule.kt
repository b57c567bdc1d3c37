/*
 * Contributes a dagger-android injector for FormFragment and installs FormFragmentBuilderModule in
 * its subcomponent, so those bindings exist only while injecting that fragment.
 */
package com.quadator.featureactivation.formflow.di

import com.quadator.featureactivation.formflow.ui.FormFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureActivationFormFragmentBuilderModule {

    @ContributesAndroidInjector(modules = [FormFragmentBuilderModule::class])
    abstract fun contributeFormFragment(): FormFragment
}
