/*
 * Lets dagger.android inject PracticeFeatureSettingsBsDialogFragment: the binding files the
 * subcomponent's factory in the AndroidInjector factory map under that dialog's exact class, which
 * is looked up when the dialog is injected.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PracticeFeatureSettingsBsDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributePracticeFeatureSettingsBS.PracticeFeatureSettingsBsDialogFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributePracticeFeatureSettingsBS {
  private PracticeFragmentBuilderModule_ContributePracticeFeatureSettingsBS() {
  }

  /**
   * A Binds method has no body to write; it only exposes the subcomponent's factory as the map's
   * value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PracticeFeatureSettingsBsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PracticeFeatureSettingsBsDialogFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a PracticeFeatureSettingsBsDialogFragment; adds nothing beyond
   * AndroidInjector.
   */
  @Subcomponent(
      modules = PracticeSettingsBsFragmentModule.class
  )
  public interface PracticeFeatureSettingsBsDialogFragmentSubcomponent extends AndroidInjector<PracticeFeatureSettingsBsDialogFragment> {
    /**
     * create binds the dialog into a subcomponent built with PracticeSettingsBsFragmentModule,
     * whose bindings may then depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PracticeFeatureSettingsBsDialogFragment> {
    }
  }
}
