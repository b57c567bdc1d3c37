/*
 * Supplies an ImageUploadController from
 * LmSessionDetailsDialogFragmentModule.provideImageUploadController, a module method that takes no
 * arguments. get forwards to the static helper on every call, and only the module is stored.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory implements Factory<ImageUploadController> {
  private final LmSessionDetailsDialogFragmentModule module;

  public LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory(
      LmSessionDetailsDialogFragmentModule module) {
    this.module = module;
  }

  /**
   * No memoization; each call re-enters the module.
   */
  @Override
  public ImageUploadController get() {
    return provideImageUploadController(module);
  }

  /**
   * A module result of null raises NullPointerException rather than reaching the injection site.
   */
  public static ImageUploadController provideImageUploadController(
      LmSessionDetailsDialogFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageUploadController());
  }

  public static LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory create(LmSessionDetailsDialogFragmentModule module) {
    return new LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory(module);
  }
}
