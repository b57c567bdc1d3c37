package com.quadator.openhouse.di;

import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseBSFragment; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseBSFragment$OpenHouseBSFragmentSubcomponent extends AndroidInjector<OpenHouseBSFragment> {
}
