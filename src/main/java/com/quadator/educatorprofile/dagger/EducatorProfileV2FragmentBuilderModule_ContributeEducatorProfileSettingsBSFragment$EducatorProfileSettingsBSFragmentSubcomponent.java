package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileSettingsBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into EducatorProfileSettingsBSFragment. It adds nothing beyond AndroidInjector.
 */
public interface EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileSettingsBSFragment$EducatorProfileSettingsBSFragmentSubcomponent extends AndroidInjector<EducatorProfileSettingsBSFragment> {
}
