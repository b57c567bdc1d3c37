package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SpecialClassHomeFragment through AndroidInjector's inject method.
 */
public interface SpecialClassHomeFragmentModule_ContributeSpecialClassHomeFragment$SpecialClassHomeFragmentSubcomponent
    extends AndroidInjector<SpecialClassHomeFragment> {
}
