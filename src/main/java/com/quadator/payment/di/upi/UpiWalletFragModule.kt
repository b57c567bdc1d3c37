/*
 * Makes UpiWalletFragment injectable by Dagger Android, with UpiWalletFragmentModule installed in
 * its own injector subcomponent.
 */
package com.quadator.payment.di.upi

import com.quadator.payment.ui.fragment.UpiWalletFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpiWalletFragModule {
    @ContributesAndroidInjector(modules = [UpiWalletFragmentModule::class])
    abstract fun contributesUpiWalletFragment(): UpiWalletFragment
}
