/*
 * Dagger factory that produces a Context by handing the fragment from aadHomeFragmentProvider to
 * AadHomeVersion1FragModule.provideContext. get resolves the fragment anew on each call and
 * delegates to the static provideContext, which can also be called directly with an already
 * resolved fragment.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadHomeVersion1FragModule_ProvideContextFactory implements Factory<Context> {
  private final AadHomeVersion1FragModule module;

  private final Provider<AadHomeVersion1Fragment> aadHomeFragmentProvider;

  public AadHomeVersion1FragModule_ProvideContextFactory(AadHomeVersion1FragModule module,
      Provider<AadHomeVersion1Fragment> aadHomeFragmentProvider) {
    this.module = module;
    this.aadHomeFragmentProvider = aadHomeFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, aadHomeFragmentProvider.get());
  }

  /**
   * create only stores the arguments; no provider is queried until get runs.
   */
  public static AadHomeVersion1FragModule_ProvideContextFactory create(
      AadHomeVersion1FragModule module,
      Provider<AadHomeVersion1Fragment> aadHomeFragmentProvider) {
    return new AadHomeVersion1FragModule_ProvideContextFactory(module, aadHomeFragmentProvider);
  }

  public static Context provideContext(AadHomeVersion1FragModule module,
      AadHomeVersion1Fragment aadHomeFragment) {
    Context context = module.provideContext(aadHomeFragment);
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the injection site.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
