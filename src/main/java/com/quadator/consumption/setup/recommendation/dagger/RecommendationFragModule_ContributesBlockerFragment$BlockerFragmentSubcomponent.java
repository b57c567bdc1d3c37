package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.BlockerFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BlockerFragment; it adds nothing beyond AndroidInjector.
 */
public interface RecommendationFragModule_ContributesBlockerFragment$BlockerFragmentSubcomponent extends AndroidInjector<BlockerFragment> {
}
