package com.quadator.profile.common.di;

import com.quadator.profile.achievements.AchievementsActivity;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_BindAchievementsActivity$AchievementsActivitySubcomponent extends AndroidInjector<AchievementsActivity> {}
