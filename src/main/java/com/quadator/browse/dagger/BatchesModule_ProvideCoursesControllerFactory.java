/*
 * Supplies a BatchesController by calling BatchesModule.provideCoursesController with a
 * BrowseActivity as the context and a BatchesListener. get() resolves both providers on every call
 * and passes them, with the module instance fixed at construction, to the static helper. The
 * helper turns a null result into an error.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.BatchesController;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.utils.BatchesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesModule_ProvideCoursesControllerFactory implements Factory<BatchesController> {
  private final BatchesModule module;

  private final Provider<BrowseActivity> contextProvider;

  private final Provider<BatchesListener> listenerProvider;

  public BatchesModule_ProvideCoursesControllerFactory(BatchesModule module,
      Provider<BrowseActivity> contextProvider, Provider<BatchesListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BatchesController get() {
    // The activity and the listener are looked up again on each call, so every call asks the
    // module for a new controller.
    return provideCoursesController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BatchesModule_ProvideCoursesControllerFactory create(
      BatchesModule module, Provider<BrowseActivity> contextProvider,
      Provider<BatchesListener> listenerProvider) {
    return new BatchesModule_ProvideCoursesControllerFactory(module, contextProvider, listenerProvider);
  }

  public static BatchesController provideCoursesController(BatchesModule instance,
      BrowseActivity context, BatchesListener listener) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException with this message, so null is never passed on.
    return Preconditions.checkNotNull(instance.provideCoursesController(context, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
