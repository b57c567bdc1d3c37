/*
 * Declares an AndroidInjector for the educator profile home fragment and adds no members beyond
 * the inherited inject method.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileHomeFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorProfileHomeFragment$EducatorProfileHomeFragmentSubcomponent extends AndroidInjector<EducatorProfileHomeFragment> {
}
