/*
 * Supplies an Android Context to the Dagger graph from a ComparePlansActivity. get() resolves the
 * activity from its provider and hands it to ComparePlanActivityModule.provideContext. No result
 * is cached, so each call asks the provider for the activity again.
 */
package com.quadator.checkout.dagger;

import android.content.Context;

import com.quadator.checkout.ComparePlansActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComparePlanActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ComparePlanActivityModule module;

  private final Provider<ComparePlansActivity> comparePlansActivityProvider;

  public ComparePlanActivityModule_ProvideContextFactory(ComparePlanActivityModule module,
      Provider<ComparePlansActivity> comparePlansActivityProvider) {
    this.module = module;
    this.comparePlansActivityProvider = comparePlansActivityProvider;
  }

  @Override
  public Context get() {
    // The activity comes from the provider on each call, so the Context follows whichever activity
    // the provider yields at that moment.
    return provideContext(module, comparePlansActivityProvider.get());
  }

  public static Context provideContext(ComparePlanActivityModule instance,
      ComparePlansActivity comparePlansActivity) {
    // Rejects a null Context from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(comparePlansActivity));
  }

  public static ComparePlanActivityModule_ProvideContextFactory create(ComparePlanActivityModule module, Provider<ComparePlansActivity> comparePlansActivityProvider) {
    return new ComparePlanActivityModule_ProvideContextFactory(module, comparePlansActivityProvider);
  }
}
