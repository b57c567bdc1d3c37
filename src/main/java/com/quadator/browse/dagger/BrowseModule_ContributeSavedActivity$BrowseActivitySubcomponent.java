package com.quadator.browse.dagger;

import com.quadator.browse.ui.BrowseActivity;

import dagger.android.AndroidInjector;

/**
 * Injects into BrowseActivity even though the name says SavedActivity.
 */
public interface BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent extends AndroidInjector<BrowseActivity> {
}
