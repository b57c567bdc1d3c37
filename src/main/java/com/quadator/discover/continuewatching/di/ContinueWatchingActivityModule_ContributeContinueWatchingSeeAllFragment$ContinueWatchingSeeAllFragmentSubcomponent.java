package com.quadator.discover.continuewatching.di;

import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the fragment's injectable members. It declares no extra methods.
 */
public interface ContinueWatchingActivityModule_ContributeContinueWatchingSeeAllFragment$ContinueWatchingSeeAllFragmentSubcomponent extends AndroidInjector<ContinueWatchingSeeAllFragment> {}
