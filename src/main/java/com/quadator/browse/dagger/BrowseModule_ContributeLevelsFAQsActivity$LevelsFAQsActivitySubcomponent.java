package com.quadator.browse.dagger;

import com.quadator.browse.ui.LevelsFAQsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into a LevelsFAQsActivity; adds nothing to AndroidInjector.
 */
public interface BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent extends AndroidInjector<LevelsFAQsActivity> {
}
