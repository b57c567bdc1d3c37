/*
 * Registers LoansSuccessFragment for dagger.android injection, with LoansSuccessFragmentModule in
 * its subcomponent.
 */
package com.quadator.loans.di

import com.quadator.loans.ui.fragment.LoansSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoansSuccessFragModule {
    @ContributesAndroidInjector(modules = [LoansSuccessFragmentModule::class])
    abstract fun contributesLoansSuccessFragment(): LoansSuccessFragment
}
