package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CreditsHomeFragment, which fills its members through AndroidInjector.inject.
 */
public interface CreditsHomeFragmentModule_ContributesCreditsHomeFragment$CreditsHomeFragmentSubcomponent extends AndroidInjector<CreditsHomeFragment> {
}
