/*
 * Provides GtpSubscriptionBottomSheetViewModel, owned by the bottom sheet fragment's ViewModel
 * store, so it is cleared along with that fragment. Dagger binds by the return type, not by the
 * method name.
 */
package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class GtpSubscriptionBottomSheetModule {
    @Provides
    fun provideGtpHomeViewModel(
        fragment: GtpSubscriptionBottomSheet,
        appViewModelFactory: AppViewModelFactory,
    ): GtpSubscriptionBottomSheetViewModel =
        ViewModelProvider(
            fragment,
            appViewModelFactory,
        )[GtpSubscriptionBottomSheetViewModel::class.java]
}
