/*
 * Supplies a LinearLayoutManager by passing the Context from its provider to
 * FragmentFreeTrialModule.provideLayoutManager. The static helper does the module call and rejects
 * a null result.
 */
package com.quadator.unacademyhome.di.module.feedback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFreeTrialModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final FragmentFreeTrialModule module;

  private final Provider<Context> contextProvider;

  public FragmentFreeTrialModule_ProvideLayoutManagerFactory(FragmentFreeTrialModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The context is read from its provider on every call, and the module method runs again each
    // time. This class caches no layout manager.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static FragmentFreeTrialModule_ProvideLayoutManagerFactory create(
      FragmentFreeTrialModule module, Provider<Context> contextProvider) {
    return new FragmentFreeTrialModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLayoutManager(FragmentFreeTrialModule instance,
      Context context) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
