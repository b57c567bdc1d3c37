/*
 * Builds the paid home controller on request. get() pulls a Context and a click listener from
 * their providers, hands both to the module's provides method, and rejects a null result. create()
 * and the constructor only store the module and the two providers, so nothing is resolved until
 * get() is called. The static method lets a caller that already holds the arguments skip the
 * providers.
 */
package com.quadator.platformbatches.dagger;

import android.content.Context;

import com.quadator.platformbatches.controller.UaPlatformPaidHomeController;
import com.quadator.platformbatches.interfaces.BatchesItemClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformPaidHomeFragmentModule_ProvidesUaPlatformPaidHomeControllerFactory implements Factory<UaPlatformPaidHomeController> {
  private final PlatformPaidHomeFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BatchesItemClickListener> clickListenerProvider;

  public PlatformPaidHomeFragmentModule_ProvidesUaPlatformPaidHomeControllerFactory(
      PlatformPaidHomeFragmentModule module, Provider<Context> contextProvider,
      Provider<BatchesItemClickListener> clickListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  /**
   * Both providers are queried again on every call, so the module receives whatever they return at
   * that moment.
   */
  @Override
  public UaPlatformPaidHomeController get() {
    return providesUaPlatformPaidHomeController(module, contextProvider.get(), clickListenerProvider.get());
  }

  public static UaPlatformPaidHomeController providesUaPlatformPaidHomeController(
      PlatformPaidHomeFragmentModule instance, Context context, BatchesItemClickListener clickListener) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesUaPlatformPaidHomeController(context, clickListener));
  }

  public static PlatformPaidHomeFragmentModule_ProvidesUaPlatformPaidHomeControllerFactory create(PlatformPaidHomeFragmentModule module, Provider<Context> contextProvider, Provider<BatchesItemClickListener> clickListenerProvider) {
    return new PlatformPaidHomeFragmentModule_ProvidesUaPlatformPaidHomeControllerFactory(module, contextProvider, clickListenerProvider);
  }
}
