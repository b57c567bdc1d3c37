/*
 * Builds the BatchesTabController from a Context and a BatchesItemClickListener, each drawn from
 * its own provider and passed to BatchesTabFragmentModule.providesBatchesTabController. Unlike the
 * tab's other factories, it never receives a fragment. It depends only on what the graph binds for
 * those two types, and it keeps nothing between calls.
 */
package com.quadator.platformbatches.dagger;

import android.content.Context;

import com.quadator.platformbatches.controller.BatchesTabController;
import com.quadator.platformbatches.interfaces.BatchesItemClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesTabFragmentModule_ProvidesBatchesTabControllerFactory implements Factory<BatchesTabController> {
  private final BatchesTabFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BatchesItemClickListener> clickListenerProvider;

  public BatchesTabFragmentModule_ProvidesBatchesTabControllerFactory(
      BatchesTabFragmentModule module, Provider<Context> contextProvider,
      Provider<BatchesItemClickListener> clickListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public BatchesTabController get() {
    // The Context is fetched before the click listener. Each get() calls both providers and the
    // module again.
    return providesBatchesTabController(module, contextProvider.get(), clickListenerProvider.get());
  }

  public static BatchesTabController providesBatchesTabController(
      BatchesTabFragmentModule module, Context context, BatchesItemClickListener clickListener) {
    // The controller must be non-null; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBatchesTabController(context, clickListener));
  }

  public static BatchesTabFragmentModule_ProvidesBatchesTabControllerFactory create(BatchesTabFragmentModule module, Provider<Context> contextProvider, Provider<BatchesItemClickListener> clickListenerProvider) {
    return new BatchesTabFragmentModule_ProvidesBatchesTabControllerFactory(module, contextProvider, clickListenerProvider);
  }
}
