package com.quadator.selfstudy.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * SelfStudyViewModel, which SelfStudyFragmentBuilderModule gets from AppViewModelFactory, in the ViewModel map,
 * keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SelfStudyViewModel::class)
    internal abstract fun bindSelfStudyViewModel(viewModel: SelfStudyViewModel): ViewModel
}
