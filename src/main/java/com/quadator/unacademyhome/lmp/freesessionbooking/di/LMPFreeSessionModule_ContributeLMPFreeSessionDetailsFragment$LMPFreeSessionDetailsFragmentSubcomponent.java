package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject with an LMPFreeSessionDetailsFragment fills that fragment's injected fields.
 */
public interface LMPFreeSessionModule_ContributeLMPFreeSessionDetailsFragment$LMPFreeSessionDetailsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionDetailsFragment> {
}
