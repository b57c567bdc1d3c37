/*
 * Supplies the BatchesListener for a BatchesFragment. get() resolves the fragment, and the static
 * helper calls the module's provideCoursesListener with it and then returns that same fragment,
 * cast to the listener type.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BatchesFragment;
import com.quadator.browse.utils.BatchesListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesModule_ProvideCoursesListenerFactory implements Factory<BatchesListener> {
  private final BatchesModule module;

  private final Provider<BatchesFragment> fragmentProvider;

  public BatchesModule_ProvideCoursesListenerFactory(BatchesModule module,
      Provider<BatchesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesListener get() {
    return provideCoursesListener(module, fragmentProvider.get());
  }

  public static BatchesModule_ProvideCoursesListenerFactory create(BatchesModule module,
      Provider<BatchesFragment> fragmentProvider) {
    return new BatchesModule_ProvideCoursesListenerFactory(module, fragmentProvider);
  }

  public static BatchesListener provideCoursesListener(BatchesModule instance,
      BatchesFragment fragment) {
    // The module hands back the fragment itself as the listener
    instance.provideCoursesListener(fragment);
    // A null fragment fails here with a NullPointerException, before the cast is reached.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException at runtime if the fragment does not implement
    // BatchesListener.
    return (BatchesListener) fragment;
  }
}
