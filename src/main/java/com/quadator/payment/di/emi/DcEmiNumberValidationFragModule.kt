/*
 * Asks Dagger Android for a DcEmiNumberValidationFragment subcomponent that installs
 * DcEmiNumberValidationFragmentModule, with its injector factory registered under the fragment's
 * class.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.ui.fragment.DcEmiNumberValidationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DcEmiNumberValidationFragModule {
    @ContributesAndroidInjector(modules = [DcEmiNumberValidationFragmentModule::class])
    abstract fun contributesDcEmiNumberValidationFragment(): DcEmiNumberValidationFragment
}
