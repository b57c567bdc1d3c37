/*
 * Declares PIPSelectMethodFragment's Dagger Android injector; PayInPartsBuilderModule includes it
 * in PayInPartsActivity's subcomponent.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.ui.fragment.PIPSelectMethodFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PIPSelectMethodFragment's injector, with its controller's module.
 */
@Module
abstract class PIPSelectMethodFragModule {

    /**
     * Bindings from PIPSelectMethodFragmentModule are visible only inside this fragment's
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [PIPSelectMethodFragmentModule::class])
    abstract fun contributesPIPSelectMethodFragment(): PIPSelectMethodFragment
}
