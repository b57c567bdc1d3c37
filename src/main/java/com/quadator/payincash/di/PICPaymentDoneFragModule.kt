/*
 * Lets dagger.android inject PicStatusFragment through a subcomponent that installs
 * PICPaymentDoneFragmentModule.
 */
package com.quadator.payincash.di

import com.quadator.payincash.ui.PicStatusFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PICPaymentDoneFragModule {
    @ContributesAndroidInjector(modules = [PICPaymentDoneFragmentModule::class])
    abstract fun contributesPICPaymentDoneFragment(): PicStatusFragment
}
