package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a HomeCoursesFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent extends AndroidInjector<HomeCoursesFragment> {
}
