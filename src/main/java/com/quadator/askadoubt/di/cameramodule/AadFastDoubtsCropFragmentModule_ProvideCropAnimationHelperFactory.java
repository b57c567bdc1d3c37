/*
 * Builds the AadCropAnimationHelperInterface for the fast-doubts crop screen. It resolves a
 * BlurTransformation and the AadFastDoubtsCropFragment, then calls the module's
 * provideCropAnimationHelper with both. The static method serves callers that already hold both
 * values, and a null helper is rejected either way.
 */
package com.quadator.askadoubt.di.cameramodule;

import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;
import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment;
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadFastDoubtsCropFragmentModule_ProvideCropAnimationHelperFactory implements Factory<AadCropAnimationHelperInterface> {
  private final AadFastDoubtsCropFragmentModule module;

  /**
   * Source of the blur passed into the animation helper; it is queried once per get.
   */
  private final Provider<BlurTransformation> blurTransformationProvider;

  private final Provider<AadFastDoubtsCropFragment> fragmentProvider;

  public AadFastDoubtsCropFragmentModule_ProvideCropAnimationHelperFactory(
      AadFastDoubtsCropFragmentModule module,
      Provider<BlurTransformation> blurTransformationProvider,
      Provider<AadFastDoubtsCropFragment> fragmentProvider) {
    this.module = module;
    this.blurTransformationProvider = blurTransformationProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AadCropAnimationHelperInterface get() {
    // The blur is resolved before the fragment because Java evaluates arguments left to right. A
    // failure in either provider means the module is never called.
    return provideCropAnimationHelper(module, blurTransformationProvider.get(), fragmentProvider.get());
  }

  public static AadCropAnimationHelperInterface provideCropAnimationHelper(
      AadFastDoubtsCropFragmentModule instance, BlurTransformation blurTransformation,
      AadFastDoubtsCropFragment fragment) {
    // If the module returns null, the check throws NullPointerException instead of returning a
    // null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideCropAnimationHelper(blurTransformation, fragment));
  }

  /**
   * Equivalent to the constructor; arguments go in the same order: module, blur provider, fragment
   * provider.
   */
  public static AadFastDoubtsCropFragmentModule_ProvideCropAnimationHelperFactory create(AadFastDoubtsCropFragmentModule module, Provider<BlurTransformation> blurTransformationProvider, Provider<AadFastDoubtsCropFragment> fragmentProvider) {
    return new AadFastDoubtsCropFragmentModule_ProvideCropAnimationHelperFactory(module, blurTransformationProvider, fragmentProvider);
  }
}
