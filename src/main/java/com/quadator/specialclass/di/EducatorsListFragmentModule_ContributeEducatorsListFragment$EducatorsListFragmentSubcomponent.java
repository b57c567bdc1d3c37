package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.EducatorsListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EducatorsListFragment; inject fills the fragment's injected members.
 */
public interface EducatorsListFragmentModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent extends AndroidInjector<EducatorsListFragment> {
}
