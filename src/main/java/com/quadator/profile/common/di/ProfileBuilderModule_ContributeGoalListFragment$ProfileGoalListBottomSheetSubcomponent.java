package com.quadator.profile.common.di;

import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet;

import dagger.android.AndroidInjector;

public interface ProfileBuilderModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent extends AndroidInjector<ProfileGoalListBottomSheet> {}
