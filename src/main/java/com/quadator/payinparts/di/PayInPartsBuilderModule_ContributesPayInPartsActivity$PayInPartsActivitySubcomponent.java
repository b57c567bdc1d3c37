package com.quadator.payinparts.di;

import com.quadator.payinparts.PayInPartsActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a PayInPartsActivity; it declares nothing beyond AndroidInjector.
 */
public interface PayInPartsBuilderModule_ContributesPayInPartsActivity$PayInPartsActivitySubcomponent extends AndroidInjector<PayInPartsActivity> {
}
