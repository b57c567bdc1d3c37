/*
 * Makes WalletListFragment injectable by Dagger Android, with WalletListFragmentModule installed
 * in its own injector subcomponent.
 */
package com.quadator.payment.di.wallet

import com.quadator.payment.ui.fragment.WalletListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WalletListFragModule {
    @ContributesAndroidInjector(modules = [WalletListFragmentModule::class])
    abstract fun contributesWalletListFragment(): WalletListFragment
}
