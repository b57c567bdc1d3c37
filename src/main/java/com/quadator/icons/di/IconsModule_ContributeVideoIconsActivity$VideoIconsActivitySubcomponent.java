package com.quadator.icons.di;

import com.quadator.icons.course.VideoIconsActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeVideoIconsActivity$VideoIconsActivitySubcomponent extends AndroidInjector<VideoIconsActivity> {
}
