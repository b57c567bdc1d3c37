/*
 * Hands out the BlurTransformation made by the module's provideBlurTransformationInstance. That
 * method takes no arguments, so the module is the factory's only dependency.
 */
package com.quadator.askadoubt.di.cameramodule;

import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadFastDoubtsCropFragmentModule_ProvideBlurTransformationInstanceFactory implements Factory<BlurTransformation> {
  private final AadFastDoubtsCropFragmentModule module;

  public AadFastDoubtsCropFragmentModule_ProvideBlurTransformationInstanceFactory(
      AadFastDoubtsCropFragmentModule module) {
    this.module = module;
  }

  @Override
  public BlurTransformation get() {
    // The factory keeps no instance of its own, so each get returns whatever the module method
    // returns on that call.
    return provideBlurTransformationInstance(module);
  }

  public static BlurTransformation provideBlurTransformationInstance(
      AadFastDoubtsCropFragmentModule instance) {
    // If the module returns null, the check throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlurTransformationInstance());
  }

  public static AadFastDoubtsCropFragmentModule_ProvideBlurTransformationInstanceFactory create(AadFastDoubtsCropFragmentModule module) {
    return new AadFastDoubtsCropFragmentModule_ProvideBlurTransformationInstanceFactory(module);
  }
}
