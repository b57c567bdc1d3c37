package com.quadator.compete.di;

import com.quadator.compete.CompeteActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteActivity$CompeteActivitySubcomponent extends AndroidInjector<CompeteActivity> {}
