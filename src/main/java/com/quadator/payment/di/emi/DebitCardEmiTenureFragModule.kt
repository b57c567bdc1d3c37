/*
 * Has Dagger Android create a DebitCardEmiTenureFragment subcomponent with
 * DebitCardEmiTenureFragmentModule and register its injector factory by the fragment class.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DebitCardEmiTenureFragModule {
    @ContributesAndroidInjector(modules = [DebitCardEmiTenureFragmentModule::class])
    abstract fun contributesDebitCardEmiTenureFragment(): DebitCardEmiTenureFragment
}
