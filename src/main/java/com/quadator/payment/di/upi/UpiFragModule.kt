/*
 * Makes UpiFragment injectable. Its subcomponent also installs UpiSelectionBsFragModule, which
 * nests the UpiSelectionBs injector beneath the fragment's injector.
 */
package com.quadator.payment.di.upi

import com.quadator.payment.ui.fragment.UpiFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpiFragModule {
    @ContributesAndroidInjector(modules = [UpiFragmentModule::class, UpiSelectionBsFragModule::class])
    abstract fun contributesUpiFragment(): UpiFragment
}
