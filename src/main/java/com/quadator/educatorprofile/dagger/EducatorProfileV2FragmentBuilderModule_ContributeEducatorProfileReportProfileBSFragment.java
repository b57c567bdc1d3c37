/*
 * Supplies the injector for EducatorProfileReportProfileBSFragment, the report-profile entry of
 * EducatorProfileV2FragmentBuilderModule. Its subcomponent installs
 * EducatorProfileReportProfileFragmentBuilderModule and sits under the V2 activity's subcomponent,
 * and its factory is bound into dagger.android's class-keyed map.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileReportProfileBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileReportProfileBSFragment.EducatorProfileReportProfileBSFragmentSubcomponent.class
)
public abstract class EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileReportProfileBSFragment {
  private EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileReportProfileBSFragment() {
  }

  /**
   * The key is the fragment's exact class, and a map accepts one entry per key, so Dagger would
   * reject a second module binding this same class.
   */
  @Binds
  @IntoMap
  @ClassKey(EducatorProfileReportProfileBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorProfileReportProfileBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members into EducatorProfileReportProfileBSFragment. It adds nothing beyond
   * AndroidInjector.
   */
  @Subcomponent(
      modules = EducatorProfileReportProfileFragmentBuilderModule.class
  )
  public interface EducatorProfileReportProfileBSFragmentSubcomponent extends AndroidInjector<EducatorProfileReportProfileBSFragment> {
    /**
     * The fragment given to create is bound inside the subcomponent, where its modules can take it
     * as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorProfileReportProfileBSFragment> {
    }
  }
}
