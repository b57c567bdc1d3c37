/*
 * Declares PIPPaymentFragment's Dagger Android injector; PayInPartsBuilderModule lists it under
 * PayInPartsActivity's subcomponent.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.ui.fragment.PIPPaymentFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PIPPaymentFragment's injector, with its controller's module.
 */
@Module
abstract class PIPPaymentFragModule {

    /**
     * PIPPaymentFragmentModule's bindings are added to those inherited from the activity
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [PIPPaymentFragmentModule::class])
    abstract fun contributesPIPPaymentFragment(): PIPPaymentFragment
}
