package com.quadator.checkout.dagger;

import com.quadator.checkout.ComparePlansActivity;

import dagger.android.AndroidInjector;

/**
 * Per-activity injector for ComparePlansActivity; it adds no members beyond AndroidInjector.
 */
public interface ComparePlanModule_ContributeComparePlanActivity$ComparePlansActivitySubcomponent extends AndroidInjector<ComparePlansActivity> {
}
