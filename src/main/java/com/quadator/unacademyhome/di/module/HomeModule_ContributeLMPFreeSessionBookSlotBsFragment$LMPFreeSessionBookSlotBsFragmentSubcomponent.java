package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of LMPFreeSessionBookSlotBsFragment instances.
 */
public interface HomeModule_ContributeLMPFreeSessionBookSlotBsFragment$LMPFreeSessionBookSlotBsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionBookSlotBsFragment> {
}
