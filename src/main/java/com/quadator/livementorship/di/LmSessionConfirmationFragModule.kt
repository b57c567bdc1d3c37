/*
 * Dagger module giving the session confirmation screen a new ImageUploadController on each
 * injection.
 */
package com.quadator.livementorship.di

import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController
import dagger.Module
import dagger.Provides

@Module
class LmSessionConfirmationFragModule {

    @Provides
    fun provideImageUploadController() = ImageUploadController()
}
