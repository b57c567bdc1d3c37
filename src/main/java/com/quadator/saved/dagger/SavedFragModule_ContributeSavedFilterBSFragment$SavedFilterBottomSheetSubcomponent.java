package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedFilterBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one SavedFilterBottomSheet; the Factory creates an injector for each instance.
 */
@Subcomponent
public interface SavedFragModule_ContributeSavedFilterBSFragment$SavedFilterBottomSheetSubcomponent extends AndroidInjector<SavedFilterBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedFilterBottomSheet> {
    }
}
