/*
 * Declares PIPPartSelectionFragment's Dagger Android injector. PayInPartsBuilderModule lists this
 * module, which places the injector under PayInPartsActivity's subcomponent.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PIPPartSelectionFragment's injector, with its controller's module.
 */
@Module
abstract class PIPPartSelectionFragModule {

    /**
     * The fragment also sees every binding of the activity subcomponent above it.
     */
    @ContributesAndroidInjector(modules = [PIPPartSelectionFragmentModule::class])
    abstract fun contributesPIPPartSelectionFragment(): PIPPartSelectionFragment
}
