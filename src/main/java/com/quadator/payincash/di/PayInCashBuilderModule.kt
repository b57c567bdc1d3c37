/*
 * Registers PayInCashHomeActivity's injector. Its subcomponent installs the activity module and
 * the three fragment injector modules, so the fragments' subcomponents become its children.
 */
package com.quadator.payincash.di

import com.quadator.payincash.ui.PayInCashHomeActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PayInCashBuilderModule {
    @ContributesAndroidInjector(
        modules = [PayInCashActivityModule::class, PICHomeFragModule::class, PICDetailFragModule::class, PICPaymentDoneFragModule::class]
    )
    abstract fun contributesPayInCashHomeActivity(): PayInCashHomeActivity
}
