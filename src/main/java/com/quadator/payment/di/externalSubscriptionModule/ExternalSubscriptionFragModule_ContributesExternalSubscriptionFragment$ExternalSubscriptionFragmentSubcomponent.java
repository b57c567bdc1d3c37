package com.quadator.payment.di.externalSubscriptionModule;

import com.quadator.payment.ui.fragment.ExternalSubscriptionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ExternalSubscriptionFragment; its inject method fills the fragment's injected
 * members.
 */
public interface ExternalSubscriptionFragModule_ContributesExternalSubscriptionFragment$ExternalSubscriptionFragmentSubcomponent extends AndroidInjector<ExternalSubscriptionFragment> {
}
