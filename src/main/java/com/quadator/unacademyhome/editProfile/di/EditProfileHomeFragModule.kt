/*
 * Gives Dagger the epoxy controller for the edit-profile home list. It is built from the activity
 * as context, the image loader, and the fragment, which is passed as the controller's click
 * listener.
 */
package com.quadator.unacademyhome.editProfile.di

import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.editProfile.EditProfileActivity
import com.quadator.unacademyhome.editProfile.epoxy.controllers.EditProfileHomeController
import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment
import dagger.Provides
import dagger.Module

@Module
class EditProfileHomeFragModule {
    /**
     * There is no scope annotation, so each request builds a new controller.
     */
    @Provides
    fun provideEpoxyController(
        context: EditProfileActivity,
        imageLoader: ImageLoader,
        fragment: EditProfileHomeFragment
    ): EditProfileHomeController = EditProfileHomeController(context, imageLoader, fragment)

}
