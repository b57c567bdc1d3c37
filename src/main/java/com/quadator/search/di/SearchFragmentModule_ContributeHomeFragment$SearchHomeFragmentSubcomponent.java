package com.quadator.search.di;

import com.quadator.search.ui.fragment.SearchHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SearchHomeFragment instance through AndroidInjector.
 */
public interface SearchFragmentModule_ContributeHomeFragment$SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {
}
