package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookingSuccessBsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of LMPFreeSessionBookingSuccessBsFragment instances.
 */
public interface HomeModule_ContributeLMPFreeSessionBookingSuccessBsFragment$LMPFreeSessionBookingSuccessBsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionBookingSuccessBsFragment> {
}
