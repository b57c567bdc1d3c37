package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileUnfollowEducatorBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into EducatorProfileUnfollowEducatorBSFragment. It adds nothing beyond
 * AndroidInjector.
 */
public interface EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileUnfollowEducatorBSFragment$EducatorProfileUnfollowEducatorBSFragmentSubcomponent extends AndroidInjector<EducatorProfileUnfollowEducatorBSFragment> {
}
