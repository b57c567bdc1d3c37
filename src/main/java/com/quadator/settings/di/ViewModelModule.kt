package com.quadator.settings.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of settings that AppViewModelFactory makes (EditProfileActivityModule asks it for
 * EditProfileViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel
}
