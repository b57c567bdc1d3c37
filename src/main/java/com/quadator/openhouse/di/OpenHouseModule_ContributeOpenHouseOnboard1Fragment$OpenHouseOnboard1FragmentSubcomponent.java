package com.quadator.openhouse.di;

import com.quadator.openhouse.fragment.OpenHouseOnboard1Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseOnboard1Fragment; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseOnboard1Fragment$OpenHouseOnboard1FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard1Fragment> {
}
