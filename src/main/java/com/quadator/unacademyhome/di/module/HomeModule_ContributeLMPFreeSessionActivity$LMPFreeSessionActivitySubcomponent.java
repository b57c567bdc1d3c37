package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of LMPFreeSessionActivity instances.
 */
public interface HomeModule_ContributeLMPFreeSessionActivity$LMPFreeSessionActivitySubcomponent extends AndroidInjector<LMPFreeSessionActivity> {
}
