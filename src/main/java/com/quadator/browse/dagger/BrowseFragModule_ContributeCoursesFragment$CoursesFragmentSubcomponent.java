package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.CoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a CoursesFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent extends AndroidInjector<CoursesFragment> {
}
