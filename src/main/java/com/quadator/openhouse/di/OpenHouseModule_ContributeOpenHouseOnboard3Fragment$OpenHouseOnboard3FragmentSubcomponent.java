package com.quadator.openhouse.di;

import com.quadator.openhouse.fragment.OpenHouseOnboard3Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseOnboard3Fragment; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseOnboard3Fragment$OpenHouseOnboard3FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard3Fragment> {
}
