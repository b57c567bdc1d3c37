package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SpecialClassV2HomeFragment through AndroidInjector's inject method.
 */
public interface SpecialClassHomeFragmentV2Module_ContributeSpecialClassHomeFragment$SpecialClassV2HomeFragmentSubcomponent
    extends AndroidInjector<SpecialClassV2HomeFragment> {
}
