/*
 * Registers LoansHomeFragment for dagger.android injection, with LoansHomeFragmentModule installed
 * in its subcomponent.
 */
package com.quadator.loans.di

import com.quadator.loans.ui.fragment.LoansHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoansHomeFragModule {
    @ContributesAndroidInjector(modules = [LoansHomeFragmentModule::class])
    abstract fun contributesLoansHomeFragment(): LoansHomeFragment
}
