/*
 * Builds a ManageSubscriptionTextHelper on demand by handing a PreSubDateHelper to the module's
 * provides method. get() resolves the helper from its provider, then calls the static method,
 * which null-checks the module's result. create() and the constructor both just store the module
 * and provider.
 */
package com.quadator.profile.managesubscription.di;

import com.quadator.presubscription.api.interfaces.PreSubDateHelper;
import com.quadator.profile.managesubscription.ManageSubscriptionTextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageSubscriptionActivityModule_ProvidesManageSubscriptionTextHelperFactory implements Factory<ManageSubscriptionTextHelper> {
  private final ManageSubscriptionActivityModule module;

  private final Provider<PreSubDateHelper> preSubDateHelperProvider;

  public ManageSubscriptionActivityModule_ProvidesManageSubscriptionTextHelperFactory(
      ManageSubscriptionActivityModule module, Provider<PreSubDateHelper> preSubDateHelperProvider) {
    this.module = module;
    this.preSubDateHelperProvider = preSubDateHelperProvider;
  }

  @Override
  public ManageSubscriptionTextHelper get() {
    // Nothing is cached: every get() fetches a date helper afresh and calls the module method
    // again.
    return providesManageSubscriptionTextHelper(module, preSubDateHelperProvider.get());
  }

  public static ManageSubscriptionTextHelper providesManageSubscriptionTextHelper(
      ManageSubscriptionActivityModule instance, PreSubDateHelper preSubDateHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // helper never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesManageSubscriptionTextHelper(preSubDateHelper));
  }

  public static ManageSubscriptionActivityModule_ProvidesManageSubscriptionTextHelperFactory create(ManageSubscriptionActivityModule module, Provider<PreSubDateHelper> preSubDateHelperProvider) {
    return new ManageSubscriptionActivityModule_ProvidesManageSubscriptionTextHelperFactory(module, preSubDateHelperProvider);
  }
}
