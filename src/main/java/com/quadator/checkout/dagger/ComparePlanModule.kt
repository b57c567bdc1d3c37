/*
 * Registers ComparePlansActivity's injector, whose component has no scope and installs only
 * ComparePlanActivityModule.
 */
package com.quadator.checkout.dagger

import com.quadator.checkout.ComparePlansActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * ComparePlansActivity's injector, with its activity module.
 */
@Module
abstract class ComparePlanModule {

    /**
     * Each injection of an activity builds a fresh component for it.
     */
    @ContributesAndroidInjector(modules = [ComparePlanActivityModule::class])
    abstract fun contributeComparePlanActivity(): ComparePlansActivity
}
