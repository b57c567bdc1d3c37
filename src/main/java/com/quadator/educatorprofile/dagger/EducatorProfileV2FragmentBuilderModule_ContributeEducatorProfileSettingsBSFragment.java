/*
 * Supplies the injector for EducatorProfileSettingsBSFragment under
 * EducatorProfileV2FragmentBuilderModule, with its factory bound into dagger.android's class-keyed
 * map. The subcomponent installs no modules, so everything the fragment injects must come from the
 * V2 activity's graph above it.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileSettingsBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileSettingsBSFragment.EducatorProfileSettingsBSFragmentSubcomponent.class
)
public abstract class EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileSettingsBSFragment {
  private EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileSettingsBSFragment() {
  }

  /**
   * This only aliases the typed factory as a wildcard AndroidInjector.Factory, so it can share one
   * map with the other screens' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(EducatorProfileSettingsBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorProfileSettingsBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members into EducatorProfileSettingsBSFragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = {}
  )
  public interface EducatorProfileSettingsBSFragmentSubcomponent extends AndroidInjector<EducatorProfileSettingsBSFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorProfileSettingsBSFragment> {
    }
  }
}
