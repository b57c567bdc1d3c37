package com.quadator.saved.dagger;

import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given ScreenshotsFragment's injectable fields.
 */
public interface SavedFragModule_ContributeScreenshotsFragment$ScreenshotsFragmentSubcomponent extends AndroidInjector<ScreenshotsFragment> {}
