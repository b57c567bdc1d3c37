/*
 * Hands out the BlurTransformation that AadCuratedDoubtsFragmentModule provides, with no other
 * inputs. get() and the static provideBlurTransformationInstance both end in one module call, and
 * a null result raises NullPointerException.
 */
package com.quadator.askadoubt.di.curateddoubts;

import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadCuratedDoubtsFragmentModule_ProvideBlurTransformationInstanceFactory implements Factory<BlurTransformation> {
  // Only dependency; the constructor stores it unchecked, so a null module fails at get(), not at
  // construction.
  private final AadCuratedDoubtsFragmentModule module;

  public AadCuratedDoubtsFragmentModule_ProvideBlurTransformationInstanceFactory(
      AadCuratedDoubtsFragmentModule module) {
    this.module = module;
  }

  // Each call goes back to the module; no instance is held here.
  @Override
  public BlurTransformation get() {
    return provideBlurTransformationInstance(module);
  }

  public static BlurTransformation provideBlurTransformationInstance(
      AadCuratedDoubtsFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlurTransformationInstance());
  }

  public static AadCuratedDoubtsFragmentModule_ProvideBlurTransformationInstanceFactory create(AadCuratedDoubtsFragmentModule module) {
    return new AadCuratedDoubtsFragmentModule_ProvideBlurTransformationInstanceFactory(module);
  }
}
