/*
 * Builds EditProfileHomeController with EditProfileActivity as its Context and
 * EditProfileHomeFragment as its click listener, so taps on profile rows are reported to that
 * fragment.
 */
package com.quadator.settings.editProfile.di

import com.quadator.settings.editProfile.EditProfileActivity
import com.quadator.settings.editProfile.epoxy.controllers.EditProfileHomeController
import com.quadator.settings.editProfile.ui.EditProfileHomeFragment
import dagger.Module
import dagger.Provides

@Module
class EditProfileHomeFragModule {
    @Provides
    fun provideEpoxyController(context: EditProfileActivity, fragment: EditProfileHomeFragment): EditProfileHomeController =
        EditProfileHomeController(context, fragment)
}
