/*
 * Turns an AadClassSummaryFragment into a Context by way of AadClassSummaryFragModule. get() pulls
 * the fragment from fragmentProvider, then hands both to the static provideContext, which calls
 * the module and throws NullPointerException if it returns null. No Context is kept, so every
 * get() asks the module again.
 */
package com.quadator.askadoubt.di.classdoubts;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassSummaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadClassSummaryFragModule_ProvideContextFactory implements Factory<Context> {
  private final AadClassSummaryFragModule module;

  private final Provider<AadClassSummaryFragment> fragmentProvider;

  public AadClassSummaryFragModule_ProvideContextFactory(AadClassSummaryFragModule module,
      Provider<AadClassSummaryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(AadClassSummaryFragModule instance,
      AadClassSummaryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  // Static entry point that wraps the module and the fragment provider without resolving either
  // yet.
  public static AadClassSummaryFragModule_ProvideContextFactory create(AadClassSummaryFragModule module, Provider<AadClassSummaryFragment> fragmentProvider) {
    return new AadClassSummaryFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
