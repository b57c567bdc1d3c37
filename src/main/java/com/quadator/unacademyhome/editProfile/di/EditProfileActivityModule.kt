/*
 * Supplies the edit-profile view model to Dagger through a ViewModelProvider owned by the
 * activity, so the factory builds it.
 */
package com.quadator.unacademyhome.editProfile.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.editProfile.EditProfileActivity
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel
import dagger.Provides
import dagger.Module

@Module
class EditProfileActivityModule {

    /**
     * The activity is the owner, so each injection within that activity gets one shared instance,
     * created only on first request.
     */
    @Provides
    fun providesViewModel(activity: EditProfileActivity, factory: AppViewModelFactory): EditProfileViewModel =
        ViewModelProvider(
            activity,
            factory
        )
            .get(EditProfileViewModel::class.java)
}
