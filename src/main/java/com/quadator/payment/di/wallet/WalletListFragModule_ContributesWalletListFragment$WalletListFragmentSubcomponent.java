package com.quadator.payment.di.wallet;

import com.quadator.payment.ui.fragment.WalletListFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector that injects members into one WalletListFragment instance.
 */
public interface WalletListFragModule_ContributesWalletListFragment$WalletListFragmentSubcomponent extends AndroidInjector<WalletListFragment> {}
