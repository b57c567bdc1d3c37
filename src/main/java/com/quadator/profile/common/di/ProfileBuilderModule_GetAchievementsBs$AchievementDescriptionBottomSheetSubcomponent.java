package com.quadator.profile.common.di;

import com.quadator.profile.achievements.AchievementDescriptionBottomSheet;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent extends AndroidInjector<AchievementDescriptionBottomSheet> {}
