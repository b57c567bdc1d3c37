package com.quadator.discover.di;

import com.quadator.discover.continuewatching.ContinueWatchingActivity;

import dagger.android.AndroidInjector;

public interface DiscoverDiBuilderModule_ContributeContinueWatchingActivity$ContinueWatchingActivitySubcomponent extends AndroidInjector<ContinueWatchingActivity> {
}
