/*
 * Declares an AndroidInjector for the free class fragment tab and adds no members of its own.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.FreeClassFragmentTab;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeFreeClassTabFragment$FreeClassFragmentTabSubcomponent extends AndroidInjector<FreeClassFragmentTab> {
}
