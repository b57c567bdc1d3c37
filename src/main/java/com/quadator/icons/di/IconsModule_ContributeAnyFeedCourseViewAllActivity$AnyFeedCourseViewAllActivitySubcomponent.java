package com.quadator.icons.di;

import com.quadator.icons.home.anyfeed.AnyFeedCourseViewAllActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeAnyFeedCourseViewAllActivity$AnyFeedCourseViewAllActivitySubcomponent extends AndroidInjector<AnyFeedCourseViewAllActivity> {
}
