package com.quadator.icons.di;

import com.quadator.icons.profile.goal.IconsProfileGoalListBottomSheet;

import dagger.android.AndroidInjector;

public interface IconsHomeActivityModule_ContributeIconsProfileGoalListBottomSheet$IconsProfileGoalListBottomSheetSubcomponent extends AndroidInjector<IconsProfileGoalListBottomSheet> {
}
