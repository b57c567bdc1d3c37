/*
 * Declares an AndroidInjector for the batches-courses fragment tab and adds no members beyond the
 * inherited inject method.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.BatchesCoursesFragmentTab;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeBatchesCoursesFragmentTabFragment$BatchesCoursesFragmentTabSubcomponent extends AndroidInjector<BatchesCoursesFragmentTab> {
}
