/*
 * Supplies an ImageUploadController from
 * LmSessionConfirmationFragModule.provideImageUploadController, which needs no inputs. Apart from
 * the module this factory has no dependencies, so get simply forwards to the static helper.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory implements Factory<ImageUploadController> {
  private final LmSessionConfirmationFragModule module;

  public LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory(
      LmSessionConfirmationFragModule module) {
    this.module = module;
  }

  /**
   * Every call runs the module method again. Whether the same controller comes back each time
   * depends on the module.
   */
  @Override
  public ImageUploadController get() {
    return provideImageUploadController(module);
  }

  /**
   * Wraps the module result in a null check that throws NullPointerException.
   */
  public static ImageUploadController provideImageUploadController(
      LmSessionConfirmationFragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUploadController());
  }

  public static LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory create(LmSessionConfirmationFragModule module) {
    return new LmSessionConfirmationFragModule_ProvideImageUploadControllerFactory(module);
  }
}
