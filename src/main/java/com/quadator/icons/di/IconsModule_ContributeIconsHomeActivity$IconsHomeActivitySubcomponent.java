package com.quadator.icons.di;

import com.quadator.icons.home.IconsHomeActivity;

import dagger.android.AndroidInjector;

public interface IconsModule_ContributeIconsHomeActivity$IconsHomeActivitySubcomponent extends AndroidInjector<IconsHomeActivity> {
}
