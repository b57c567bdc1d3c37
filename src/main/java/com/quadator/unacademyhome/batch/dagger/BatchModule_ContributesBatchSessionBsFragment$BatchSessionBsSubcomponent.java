/*
 * Names the Dagger Android injector type for BatchSessionBs. It adds no members of its own.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.BottomSheets.BatchSessionBs;

import dagger.android.AndroidInjector;

public interface BatchModule_ContributesBatchSessionBsFragment$BatchSessionBsSubcomponent extends AndroidInjector<BatchSessionBs> {
}
