package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.TermsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into the TermsActivity passed to inject().
 */
public interface AppWebModule_ContributeTermsActivity$TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
}
