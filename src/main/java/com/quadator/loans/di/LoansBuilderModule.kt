/*
 * Lets dagger.android inject LoansActivity, with the home, setup-call and success fragment modules
 * installed in its subcomponent.
 */
package com.quadator.loans.di

import com.quadator.loans.LoansActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoansBuilderModule {
    @ContributesAndroidInjector(
        modules = [LoansHomeFragModule::class, LoansSetupCallFragModule::class, LoansSuccessFragModule::class]
    )
    abstract fun contributesLoansActivity(): LoansActivity
}
