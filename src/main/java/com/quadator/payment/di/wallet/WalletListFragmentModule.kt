/*
 * Creates the wallet list controller and passes in the WalletListFragment being injected as its
 * click handler.
 */
package com.quadator.payment.di.wallet

import com.quadator.payment.epoxy.controllers.wallet.WalletListController
import com.quadator.payment.ui.fragment.WalletListFragment
import dagger.Module
import dagger.Provides

@Module
class WalletListFragmentModule {

    @Provides
    fun provideWalletListController(
        clickHandler: WalletListFragment
    ): WalletListController = WalletListController(clickHandler)
}
