package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a CompeteLeaderBoardFragment and adds nothing beyond the AndroidInjector contract.
 */
public interface CompeteFragmentBuilderModule_ContributeLeaderBoardFragmentModule$CompeteLeaderBoardFragmentSubcomponent extends AndroidInjector<CompeteLeaderBoardFragment> {
}
