/*
 * Declares an AndroidInjector for the practice fragment tab and adds no members beyond the
 * inherited inject method.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.PracticeFragmentTab;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributePracticeTabFragment$PracticeFragmentTabSubcomponent extends AndroidInjector<PracticeFragmentTab> {
}
