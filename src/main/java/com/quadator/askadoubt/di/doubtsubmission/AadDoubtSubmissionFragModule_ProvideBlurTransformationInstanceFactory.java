/*
 * Builds a BlurTransformation for Dagger from a Context taken from its provider, using the
 * module's provideBlurTransformationInstance method. Each get() call resolves the Context and
 * invokes the module method again. A null result fails with NullPointerException.
 */
package com.quadator.askadoubt.di.doubtsubmission;

import android.content.Context;

import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadDoubtSubmissionFragModule_ProvideBlurTransformationInstanceFactory implements Factory<BlurTransformation> {
  private final AadDoubtSubmissionFragModule module;

  /**
   * Queried on every get(). The factory keeps no reference to any Context it receives.
   */
  private final Provider<Context> contextProvider;

  public AadDoubtSubmissionFragModule_ProvideBlurTransformationInstanceFactory(
      AadDoubtSubmissionFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlurTransformation get() {
    return provideBlurTransformationInstance(module, contextProvider.get());
  }

  /**
   * Takes an already-resolved Context, so it can be called without a provider. It applies the same
   * null check as get().
   */
  public static BlurTransformation provideBlurTransformationInstance(
      AadDoubtSubmissionFragModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlurTransformationInstance(context));
  }

  public static AadDoubtSubmissionFragModule_ProvideBlurTransformationInstanceFactory create(AadDoubtSubmissionFragModule module, Provider<Context> contextProvider) {
    return new AadDoubtSubmissionFragModule_ProvideBlurTransformationInstanceFactory(module, contextProvider);
  }
}
