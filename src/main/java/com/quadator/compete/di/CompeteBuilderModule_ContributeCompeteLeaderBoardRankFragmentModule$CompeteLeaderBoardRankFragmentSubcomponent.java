package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a CompeteLeaderBoardRankFragment and adds nothing beyond the AndroidInjector contract.
 */
public interface CompeteBuilderModule_ContributeCompeteLeaderBoardRankFragmentModule$CompeteLeaderBoardRankFragmentSubcomponent extends AndroidInjector<CompeteLeaderBoardRankFragment> {
}
