/*
 * Supplies the injector for EducatorProfileAboutBSFragment, the About entry of
 * EducatorProfileV2FragmentBuilderModule. It is a subcomponent that installs
 * EducatorProfileAboutFragmentBuilderModule, with the V2 activity's graph as its parent, and its
 * factory is bound into the class-keyed injector map.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileAboutBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileAboutBSFragment.EducatorProfileAboutBSFragmentSubcomponent.class
)
public abstract class EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileAboutBSFragment {
  private EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileAboutBSFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorProfileAboutBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorProfileAboutBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members into EducatorProfileAboutBSFragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = EducatorProfileAboutFragmentBuilderModule.class
  )
  public interface EducatorProfileAboutBSFragmentSubcomponent extends AndroidInjector<EducatorProfileAboutBSFragment> {
    /**
     * Each create call yields a new unscoped subcomponent, one per injected fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorProfileAboutBSFragment> {
    }
  }
}
