package com.quadator.search.di;

import com.quadator.search.ui.activity.SearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SearchActivity instance through AndroidInjector.
 */
public interface SearchModule_ContributeActivity$SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
}
