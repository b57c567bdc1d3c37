package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.dialogs.HeroBatchFloatingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injects HeroBatchFloatingDialogFragment members through the dagger.android AndroidInjector
 * contract.
 */
public interface AadActivityFragmentsModule_ContributeBatchRecommendDialog$HeroBatchFloatingDialogFragmentSubcomponent extends AndroidInjector<HeroBatchFloatingDialogFragment> {
}
