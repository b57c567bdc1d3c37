/*
 * Declares an AndroidInjector for the educator profile tab fragment; its inherited inject method
 * fills that fragment's members.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileTabFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorProfileTabFragment$EducatorProfileTabFragmentSubcomponent extends AndroidInjector<EducatorProfileTabFragment> {
}
