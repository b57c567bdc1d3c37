package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SpecialClassListFragment through AndroidInjector's inject method.
 */
public interface SpecialClassListFragmentModule_ContributeSpecialClassListFragment$SpecialClassListFragmentSubcomponent
    extends AndroidInjector<SpecialClassListFragment> {
}
