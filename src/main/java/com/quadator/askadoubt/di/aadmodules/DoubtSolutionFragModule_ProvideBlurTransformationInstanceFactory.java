/*
 * Supplies a BlurTransformation from DoubtSolutionFragModule.provideBlurTransformationInstance
 * with no inputs. Its type matches the third provider that
 * DoubtSolutionFragModule_ProvideEpoxyControllerFactory consumes.
 */
package com.quadator.askadoubt.di.aadmodules;

import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubtSolutionFragModule_ProvideBlurTransformationInstanceFactory implements Factory<BlurTransformation> {
  private final DoubtSolutionFragModule module;

  public DoubtSolutionFragModule_ProvideBlurTransformationInstanceFactory(
      DoubtSolutionFragModule module) {
    this.module = module;
  }

  @Override
  public BlurTransformation get() {
    // Nothing is cached here: each get() calls the module again, and a null result throws a
    // NullPointerException.
    return provideBlurTransformationInstance(module);
  }

  public static BlurTransformation provideBlurTransformationInstance(DoubtSolutionFragModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBlurTransformationInstance());
  }

  public static DoubtSolutionFragModule_ProvideBlurTransformationInstanceFactory create(DoubtSolutionFragModule module) {
    return new DoubtSolutionFragModule_ProvideBlurTransformationInstanceFactory(module);
  }
}
