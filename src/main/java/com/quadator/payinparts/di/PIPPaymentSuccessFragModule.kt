/*
 * Declares PIPPaymentSuccessFragment's Dagger Android injector, which PayInPartsBuilderModule
 * places under PayInPartsActivity's subcomponent.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.ui.fragment.PIPPaymentSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PIPPaymentSuccessFragment's injector.
 */
@Module
abstract class PIPPaymentSuccessFragModule {

    /**
     * No modules are listed, so injection uses only inherited bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributesPIPPaymentSuccessFragment(): PIPPaymentSuccessFragment
}
