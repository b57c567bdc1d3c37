package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for SpecialClassDetailFragment; inject fills the fragment's injected members.
 */
public interface SpecialClassDetailFragmentModule_ContributeSpecialClassDetailFragment$SpecialClassDetailFragmentSubcomponent extends AndroidInjector<SpecialClassDetailFragment> {
}
