/*
 * Supplies the netbanking screen's dependencies from the NetbankingActivity instance in the graph.
 * The view model comes from the shared factory, and the same activity is handed to the Epoxy
 * controller as its click listener.
 */
package com.quadator.payment.di.netbanking

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.payment.epoxy.controllers.netbanking.NetbankingEpoxyController
import com.quadator.payment.ui.activity.NetbankingActivity
import com.quadator.payment.viewModel.NetbankingViewModel
import dagger.Module
import dagger.Provides

@Module
class NetbankingActivityModule {
    /**
     * ViewModelProvider keys the instance to the activity's store, so repeated injections during
     * one activity lifetime return the same NetbankingViewModel.
     */
    @Provides
    fun providesNetbankingViewModel(
        activity: NetbankingActivity,
        factory: AppViewModelFactory
    ): NetbankingViewModel = ViewModelProvider(activity, factory)[NetbankingViewModel::class.java]

    /**
     * The activity is passed directly as the listener, so it has to match the type the
     * controller's constructor expects.
     */
    @Provides
    fun providesNetbankingEpoxyController(
        clickListener: NetbankingActivity
    ): NetbankingEpoxyController = NetbankingEpoxyController(clickListener)
}
