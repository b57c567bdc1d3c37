package com.quadator.payment.di.upi;

import com.quadator.payment.ui.fragment.UpiWalletFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector that injects members into one UpiWalletFragment instance.
 */
public interface UpiWalletFragModule_ContributesUpiWalletFragment$UpiWalletFragmentSubcomponent extends AndroidInjector<UpiWalletFragment> {}
