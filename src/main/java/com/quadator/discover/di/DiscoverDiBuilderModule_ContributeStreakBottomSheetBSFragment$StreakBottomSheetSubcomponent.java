package com.quadator.discover.di;

import com.quadator.discover.streak.StreakBottomSheet;

import dagger.android.AndroidInjector;

public interface DiscoverDiBuilderModule_ContributeStreakBottomSheetBSFragment$StreakBottomSheetSubcomponent extends AndroidInjector<StreakBottomSheet> {
}
