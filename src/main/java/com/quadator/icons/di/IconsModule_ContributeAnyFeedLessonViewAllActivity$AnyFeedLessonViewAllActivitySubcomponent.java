package com.quadator.icons.di;

import com.quadator.icons.home.anyfeed.AnyFeedLessonViewAllActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeAnyFeedLessonViewAllActivity$AnyFeedLessonViewAllActivitySubcomponent extends AndroidInjector<AnyFeedLessonViewAllActivity> {
}
