package com.quadator.compete.di;

import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteLeaderBoardActivity$CompeteLeaderBoardRankActivitySubcomponent extends AndroidInjector<CompeteLeaderBoardRankActivity> {}
