/*
 * Dagger module that gets ScreenshotGalleryViewModel for ScreenshotGalleryActivity through the app
 * factory and holds it once per activity scope.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.ActivityScope

@Module
class ScreenshotGalleryActivityModule {

    @Provides
    @ActivityScope
    fun provideScreenshotGalleryViewModule(
        activity: ScreenshotGalleryActivity,
        factory: AppViewModelFactory
    ): ScreenshotGalleryViewModel {
        // The ViewModel is keyed on the activity, so it survives configuration changes and is
        // cleared only when the activity finishes.
        return ViewModelProvider(activity, factory)[ScreenshotGalleryViewModel::class.java]
    }
}
