package com.quadator.openhouse.di;

import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseOnboard4Fragment; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseOnboard4Fragment$OpenHouseOnboard4FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard4Fragment> {
}
