/*
 * Provides EditProfileViewModel from the activity's ViewModelProvider, so the injected field and
 * any other consumer in this graph get one instance that survives configuration changes.
 */
package com.quadator.settings.editProfile.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.settings.editProfile.EditProfileActivity
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class EditProfileActivityModule {
    @Provides
    fun providesViewModel(activity: EditProfileActivity, factory: AppViewModelFactory): EditProfileViewModel =
        ViewModelProvider(activity, factory).get(EditProfileViewModel::class.java)
}
