/*
 * Has Dagger Android create a CreditCardEmiTenureFragment subcomponent with
 * CreditCardEmiTenureFragmentModule and enter its injector factory in the map by class.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.ui.fragment.CreditCardEmiTenureFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreditCardEmiTenureFragModule {
    @ContributesAndroidInjector(modules = [CreditCardEmiTenureFragmentModule::class])
    abstract fun contributesCreditCardEmiTenureFragment(): CreditCardEmiTenureFragment
}
