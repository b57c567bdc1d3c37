package com.quadator.profile.common.di;

import com.quadator.profile.weeklysummery.WeeklySummaryActivity;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent extends AndroidInjector<WeeklySummaryActivity> {}
