package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CreditsHistoryFragment, which fills its members through AndroidInjector.inject.
 */
public interface CreditsHistoryFragmentModule_ContributesCreditsHistoryFragment$CreditsHistoryFragmentSubcomponent extends AndroidInjector<CreditsHistoryFragment> {
}
