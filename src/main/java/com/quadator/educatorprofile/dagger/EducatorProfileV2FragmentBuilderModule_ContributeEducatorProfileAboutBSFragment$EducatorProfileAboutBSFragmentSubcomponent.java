package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileAboutBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into EducatorProfileAboutBSFragment. It adds nothing beyond AndroidInjector.
 */
public interface EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileAboutBSFragment$EducatorProfileAboutBSFragmentSubcomponent extends AndroidInjector<EducatorProfileAboutBSFragment> {
}
