package com.quadator.payment.di.upi;

import com.quadator.payment.ui.fragment.UpiFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector that injects members into one UpiFragment instance.
 */
public interface UpiFragModule_ContributesUpiFragment$UpiFragmentSubcomponent extends AndroidInjector<UpiFragment> {}
