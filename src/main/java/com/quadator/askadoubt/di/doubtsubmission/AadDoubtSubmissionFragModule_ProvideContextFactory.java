/*
 * Exposes a Context to Dagger. get() pulls the AadDoubtSubmissionFragment from its provider and
 * hands it to the module's provideContext, whose result is null-checked. Because this class is a
 * Factory<Context>, it can serve as the Provider<Context> that the blur-transformation factory
 * takes.
 */
package com.quadator.askadoubt.di.doubtsubmission;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragModule_ProvideContextFactory implements Factory<Context> {
  private final AadDoubtSubmissionFragModule module;

  /**
   * Supplies the fragment from which the module derives the Context. It is resolved anew on every
   * get().
   */
  private final Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider;

  public AadDoubtSubmissionFragModule_ProvideContextFactory(
      AadDoubtSubmissionFragModule module,
      Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider) {
    this.module = module;
    this.aadHomeFragmentProvider = aadHomeFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, aadHomeFragmentProvider.get());
  }

  /**
   * Throws NullPointerException rather than return null if the module method yields no Context.
   */
  public static Context provideContext(AadDoubtSubmissionFragModule instance,
      AadDoubtSubmissionFragment aadHomeFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(aadHomeFragment));
  }

  public static AadDoubtSubmissionFragModule_ProvideContextFactory create(AadDoubtSubmissionFragModule module, Provider<AadDoubtSubmissionFragment> aadHomeFragmentProvider) {
    return new AadDoubtSubmissionFragModule_ProvideContextFactory(module, aadHomeFragmentProvider);
  }
}
