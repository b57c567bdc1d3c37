/*
 * Declares an AndroidInjector for the educator level fragment; its inherited inject method fills
 * that fragment's members.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorLevelFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorLevelFragment$EducatorLevelFragmentSubcomponent extends AndroidInjector<EducatorLevelFragment> {
}
