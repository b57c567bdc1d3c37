/*
 * Registers LoansSetupCallFragment for dagger.android injection, installing
 * LoansSetupCallFragmentModule in its subcomponent.
 */
package com.quadator.loans.di

import com.quadator.loans.ui.fragment.LoansSetupCallFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoansSetupCallFragModule {
    @ContributesAndroidInjector(modules = [LoansSetupCallFragmentModule::class])
    abstract fun contributesLoansSetupCallFragment(): LoansSetupCallFragment
}
