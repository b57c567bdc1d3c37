package com.quadator.search.di;

import com.quadator.search.ui.fragment.SearchAllResultsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SearchAllResultsFragment instance through AndroidInjector.
 */
public interface SearchFragmentModule_ContributeSearchAllResultsFragment$SearchAllResultsFragmentSubcomponent extends AndroidInjector<SearchAllResultsFragment> {
}
