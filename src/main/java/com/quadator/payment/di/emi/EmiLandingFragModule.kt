/*
 * Contributes an EmiLandingFragment injector subcomponent with EmiLandingFragmentModule,
 * registered under the fragment class.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.ui.fragment.EmiLandingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EmiLandingFragModule {
    @ContributesAndroidInjector(modules = [EmiLandingFragmentModule::class])
    abstract fun contributesEmiLandingFragment(): EmiLandingFragment
}
