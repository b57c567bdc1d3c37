package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.scholarship.LeaderBoardBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of LeaderBoardBottomSheet instances.
 */
public interface HomeModule_ContributeLeaderBoardBottomSheetFragment$LeaderBoardBottomSheetSubcomponent extends AndroidInjector<LeaderBoardBottomSheet> {
}
