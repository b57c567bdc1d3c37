/*
 * Makes WalletNumberInputFragment injectable by Dagger Android through a subcomponent that
 * installs no modules of its own.
 */
package com.quadator.payment.di.wallet

import com.quadator.payment.ui.fragment.WalletNumberInputFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WalletNumberInputFragModule {
    @ContributesAndroidInjector
    abstract fun contributesWalletNumberInputFragment(): WalletNumberInputFragment
}
