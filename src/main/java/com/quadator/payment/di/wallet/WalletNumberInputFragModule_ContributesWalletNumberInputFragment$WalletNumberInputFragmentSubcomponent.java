package com.quadator.payment.di.wallet;

import com.quadator.payment.ui.fragment.WalletNumberInputFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector that injects members into one WalletNumberInputFragment instance.
 */
public interface WalletNumberInputFragModule_ContributesWalletNumberInputFragment$WalletNumberInputFragmentSubcomponent extends AndroidInjector<WalletNumberInputFragment> {}
