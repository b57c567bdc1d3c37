package com.quadator.batch.dagger;

import com.quadator.batch.BottomSheets.BatchSessionBs;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given BatchSessionBs instance.
 */
public interface BatchModuleNew_ContributesBatchSessionBsFragment$BatchSessionBsSubcomponent extends AndroidInjector<BatchSessionBs> {
}
