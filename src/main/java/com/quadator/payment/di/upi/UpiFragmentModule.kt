/*
 * Gives UPI fragments the UpiViewModel stored in the host UpiActivity rather than in the fragment,
 * so all fragments in that activity share one instance.
 */
package com.quadator.payment.di.upi

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.viewModel.UpiViewModel
import dagger.Module
import dagger.Provides

@Module
class UpiFragmentModule {

    @Provides
    fun providesUpiViewModel(
        activity: UpiActivity,
        factory: AppViewModelFactory
    ): UpiViewModel =
        ViewModelProvider(activity, factory).get(UpiViewModel::class.java)

}
