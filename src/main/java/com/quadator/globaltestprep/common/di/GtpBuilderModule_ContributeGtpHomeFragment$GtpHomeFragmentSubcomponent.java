package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a GtpHomeFragment's members; declares no bindings itself.
 */
public interface GtpBuilderModule_ContributeGtpHomeFragment$GtpHomeFragmentSubcomponent extends AndroidInjector<GtpHomeFragment> {
}
