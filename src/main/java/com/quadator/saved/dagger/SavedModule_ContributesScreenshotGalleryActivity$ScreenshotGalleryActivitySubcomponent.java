package com.quadator.saved.dagger;

import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity;

import dagger.android.AndroidInjector;

/**
 * Calling inject fills the given ScreenshotGalleryActivity's injectable fields.
 */
public interface SavedModule_ContributesScreenshotGalleryActivity$ScreenshotGalleryActivitySubcomponent extends AndroidInjector<ScreenshotGalleryActivity> {}
