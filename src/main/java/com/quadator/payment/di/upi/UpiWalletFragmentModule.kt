/*
 * Provides the list controller and the view model for the UPI wallet fragment.
 */
package com.quadator.payment.di.upi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.epoxy.controllers.upi.UpiWalletsController
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.ui.fragment.UpiWalletFragment
import com.quadator.payment.viewModel.UpiWalletViewModel
import dagger.Module
import dagger.Provides

@Module
class UpiWalletFragmentModule {

    /**
     * The injected UpiWalletFragment itself becomes the controller's click handler, so each
     * controller is tied to one fragment instance.
     */
    @Provides
    fun provideUpiWalletsController(
        upiWalletFragmentClickHandler: UpiWalletFragment
    ): UpiWalletsController =
        UpiWalletsController(upiWalletFragmentClickHandler)

    /**
     * This is keyed on UpiActivity rather than on the fragment, so the view model outlives the
     * fragment and is shared with any other requester in that activity.
     */
    @Provides
    fun providesUpiWalletViewModel(
        activity: UpiActivity,
        factory: AppViewModelFactory
    ): UpiWalletViewModel =
        ViewModelProvider(activity, factory).get(UpiWalletViewModel::class.java)

}
