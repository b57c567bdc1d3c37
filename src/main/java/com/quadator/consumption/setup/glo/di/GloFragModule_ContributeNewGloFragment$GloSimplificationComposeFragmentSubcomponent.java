package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for GloSimplificationComposeFragment; declares no members of its own.
 */
public interface GloFragModule_ContributeNewGloFragment$GloSimplificationComposeFragmentSubcomponent extends AndroidInjector<GloSimplificationComposeFragment> {
}
