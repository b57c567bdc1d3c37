package com.quadator.discover.introhome.di;

import com.quadator.discover.introhome.IntroHomeTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an IntroHomeTabFragment's members and declares nothing beyond AndroidInjector.
 */
public interface IntroHomeDiBuilderModule_ContributeIntroTabHomeFragment$IntroHomeTabFragmentSubcomponent extends AndroidInjector<IntroHomeTabFragment> {
}
