package com.quadator.payincash.di;

import com.quadator.payincash.ui.PayInCashHomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of PayInCashHomeActivity and adds nothing beyond AndroidInjector.
 */
public interface PayInCashBuilderModule_ContributesPayInCashHomeActivity$PayInCashHomeActivitySubcomponent extends AndroidInjector<PayInCashHomeActivity> {
}
