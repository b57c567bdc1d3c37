/*
 * Declares an AndroidInjector typed to EducatorProfileSettingsBSFragment; the inherited inject
 * method fills that fragment's injectable members.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileSettingsBSFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorProfileSettingsBSFragment$EducatorProfileSettingsBSFragmentSubcomponent extends AndroidInjector<EducatorProfileSettingsBSFragment> {
}
