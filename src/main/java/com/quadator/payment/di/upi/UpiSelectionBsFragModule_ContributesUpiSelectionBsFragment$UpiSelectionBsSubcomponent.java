package com.quadator.payment.di.upi;

import com.quadator.payment.ui.bottomSheets.UpiSelectionBs;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector that injects members into one UpiSelectionBs instance.
 */
public interface UpiSelectionBsFragModule_ContributesUpiSelectionBsFragment$UpiSelectionBsSubcomponent extends AndroidInjector<UpiSelectionBs> {}
