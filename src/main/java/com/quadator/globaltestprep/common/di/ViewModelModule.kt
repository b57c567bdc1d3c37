package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that the global-test-prep screens' modules get from AppViewModelFactory through
 * ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GoalNotAvailableViewModel::class)
    internal abstract fun bindGoalNotAvailableViewModel(viewModel: GoalNotAvailableViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GtpHomeViewModel::class)
    internal abstract fun bindGtpHomeViewModel(viewModel: GtpHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GtpLandingViewModel::class)
    internal abstract fun bindGtpLandingViewModel(viewModel: GtpLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GtpProfileViewModel::class)
    internal abstract fun bindGtpProfileViewModel(viewModel: GtpProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GtpSubscriptionBottomSheetViewModel::class)
    internal abstract fun bindGtpSubscriptionBottomSheetViewModel(viewModel: GtpSubscriptionBottomSheetViewModel): ViewModel
}
