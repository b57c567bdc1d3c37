package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPIconicPitchFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject with an LMPIconicPitchFragment fills that fragment's injected fields.
 */
public interface LMPFreeSessionModule_ContributeLMPIconicPitchFragment$LMPIconicPitchFragmentSubcomponent extends AndroidInjector<LMPIconicPitchFragment> {
}
