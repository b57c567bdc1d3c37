package com.quadator.livementorship.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.livementorship.feedback.RCFeedbackViewModel
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import com.quadator.livementorship.viewmodels.LMViewModel
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (RCFeedbackViewModel, LMViewModel, PauseSlotSelectionViewModel, S3ViewModel, LmpSalesViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RCFeedbackViewModel::class)
    internal abstract fun bindRCFeedbackViewModel(viewModel: RCFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LMViewModel::class)
    internal abstract fun bindLMViewModel(viewModel: LMViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PauseSlotSelectionViewModel::class)
    internal abstract fun bindPauseSlotSelectionViewModel(viewModel: PauseSlotSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(S3ViewModel::class)
    internal abstract fun bindS3ViewModel(viewModel: S3ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LmpSalesViewModel::class)
    internal abstract fun bindLmpSalesViewModel(viewModel: LmpSalesViewModel): ViewModel
}
