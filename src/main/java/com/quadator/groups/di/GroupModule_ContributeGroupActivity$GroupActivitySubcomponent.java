package com.quadator.groups.di;

import com.quadator.groups.GroupActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for GroupActivity, applied through AndroidInjector.inject.
 */
public interface GroupModule_ContributeGroupActivity$GroupActivitySubcomponent extends AndroidInjector<GroupActivity> { }
