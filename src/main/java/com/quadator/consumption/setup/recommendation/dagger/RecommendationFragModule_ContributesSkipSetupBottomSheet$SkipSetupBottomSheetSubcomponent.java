package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for SkipSetupBottomSheet; it adds nothing beyond AndroidInjector.
 */
public interface RecommendationFragModule_ContributesSkipSetupBottomSheet$SkipSetupBottomSheetSubcomponent extends AndroidInjector<SkipSetupBottomSheet> {
}
