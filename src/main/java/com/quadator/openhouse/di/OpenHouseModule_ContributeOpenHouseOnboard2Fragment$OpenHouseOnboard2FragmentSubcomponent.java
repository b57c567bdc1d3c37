package com.quadator.openhouse.di;

import com.quadator.openhouse.fragment.OpenHouseOnboard2Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseOnboard2Fragment; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseOnboard2Fragment$OpenHouseOnboard2FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard2Fragment> {
}
