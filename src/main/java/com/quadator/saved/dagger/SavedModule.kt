/*
 * Declares one ActivityScope injector per activity. SavedActivity's installs SavedActivityModule
 * and SavedFragModule, while ScreenshotGalleryActivity's installs only
 * ScreenshotGalleryActivityModule, so the former's bindings are not visible to the gallery.
 */
package com.quadator.saved.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity
import com.quadator.saved.ui.SavedActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SavedModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [SavedActivityModule::class, SavedFragModule::class])
    abstract fun contributeSavedActivity(): SavedActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ScreenshotGalleryActivityModule::class])
    abstract fun contributesScreenshotGalleryActivity(): ScreenshotGalleryActivity
}
