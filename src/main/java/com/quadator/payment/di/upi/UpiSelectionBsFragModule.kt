/*
 * Makes UpiSelectionBs injectable by Dagger Android, with UpiSelectionBsFragmentModule installed
 * in its own injector subcomponent.
 */
package com.quadator.payment.di.upi

import com.quadator.payment.ui.bottomSheets.UpiSelectionBs
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpiSelectionBsFragModule {
    @ContributesAndroidInjector(modules = [UpiSelectionBsFragmentModule::class])
    abstract fun contributesUpiSelectionBsFragment(): UpiSelectionBs
}
