package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view model that this part gets from AppViewModelFactory (EducatorV2ViewModel, which
 * EducatorProfileActivityModule asks the factory for), in the ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EducatorV2ViewModel::class)
    internal abstract fun bindEducatorV2ViewModel(viewModel: EducatorV2ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EducatorProfileHomeViewModel::class)
    internal abstract fun bindEducatorProfileHomeViewModel(viewModel: EducatorProfileHomeViewModel): ViewModel
}
