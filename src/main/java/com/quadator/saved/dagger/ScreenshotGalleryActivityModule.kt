package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel

class ScreenshotGalleryActivityModule {

    fun provideScreenshotGalleryViewModule(
        activity: ScreenshotGalleryActivity,
        factory: AppViewModelFactory
    ): ScreenshotGalleryViewModel {
        return ViewModelProvider(activity, factory)[ScreenshotGalleryViewModel::class.java]
    }
}
