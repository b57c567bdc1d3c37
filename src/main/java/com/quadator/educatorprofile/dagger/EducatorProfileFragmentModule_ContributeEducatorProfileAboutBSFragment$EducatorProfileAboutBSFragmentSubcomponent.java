/*
 * Declares an AndroidInjector typed to EducatorProfileAboutBSFragment, so its inject method
 * accepts only that fragment type.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileAboutBSFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorProfileAboutBSFragment$EducatorProfileAboutBSFragmentSubcomponent extends AndroidInjector<EducatorProfileAboutBSFragment> {
}
