/*
 * Subcomponent type that injects CompeteLeaderBoardRankFragment, taking its inject contract from
 * AndroidInjector.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;

import dagger.android.AndroidInjector;

public interface CompeteLeaderBoardRankFragmentModule_ContributeCompeteLeaderBoardRankModule$CompeteLeaderBoardRankFragmentSubcomponent extends AndroidInjector<CompeteLeaderBoardRankFragment> {}
