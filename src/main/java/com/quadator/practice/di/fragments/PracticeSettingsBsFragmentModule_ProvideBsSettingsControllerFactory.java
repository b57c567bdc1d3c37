/*
 * Exposes the PracticeBsSettingsController built by PracticeSettingsBsFragmentModule, which needs
 * no inputs. get() just forwards to the static provideBsSettingsController with the stored module.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.epoxy.controller.PracticeBsSettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeSettingsBsFragmentModule_ProvideBsSettingsControllerFactory implements Factory<PracticeBsSettingsController> {
  private final PracticeSettingsBsFragmentModule module;

  public PracticeSettingsBsFragmentModule_ProvideBsSettingsControllerFactory(
      PracticeSettingsBsFragmentModule module) {
    this.module = module;
  }

  @Override
  public PracticeBsSettingsController get() {
    // Nothing is stored between calls, so whether repeated calls share one controller depends on
    // the module method.
    return provideBsSettingsController(module);
  }

  public static PracticeBsSettingsController provideBsSettingsController(
      PracticeSettingsBsFragmentModule module) {
    // A null return is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBsSettingsController());
  }

  public static PracticeSettingsBsFragmentModule_ProvideBsSettingsControllerFactory create(PracticeSettingsBsFragmentModule module) {
    return new PracticeSettingsBsFragmentModule_ProvideBsSettingsControllerFactory(module);
  }
}
