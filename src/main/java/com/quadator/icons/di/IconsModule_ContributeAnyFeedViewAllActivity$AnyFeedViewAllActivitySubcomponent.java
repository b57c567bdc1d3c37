package com.quadator.icons.di;

import com.quadator.icons.home.anyfeed.AnyFeedViewAllActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeAnyFeedViewAllActivity$AnyFeedViewAllActivitySubcomponent extends AndroidInjector<AnyFeedViewAllActivity> {
}
